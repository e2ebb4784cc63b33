/*
 * Declares the account-side data operations the data layer must supply: profile and password, user
 * links, child accounts and roles, reminders, documents, tickets and their comments, notices,
 * distributor and notification settings. Every operation returns a kotlinx Flow of a typed
 * response, so callers collect results asynchronously rather than receiving values directly. Most
 * write operations take a raw okhttp3 RequestBody, leaving the payload's shape to the caller;
 * createAccount instead takes a typed UserAddRequestBody. Paged fetches take pageNo and pageSize,
 * while fetchRoleList takes only a page number.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.document.DocumentDetailResponse
import vn.pelrevex.domain.models.document.DocumentListResponse
import vn.pelrevex.domain.models.notice.NoticeActiveListResponse
import vn.pelrevex.domain.models.notice.NoticeDetailResponse
import vn.pelrevex.domain.models.notice.NoticeListResponse
import vn.pelrevex.domain.models.remind.ReminderDetailResponse
import vn.pelrevex.domain.models.remind.ReminderListResponse
import vn.pelrevex.domain.models.ticket.TicketCommentDetailResponse
import vn.pelrevex.domain.models.ticket.TicketCommentListResponse
import vn.pelrevex.domain.models.ticket.TicketDetailResponse
import vn.pelrevex.domain.models.ticket.TicketListResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResponse
import vn.pelrevex.domain.models.user.DistributorResponse
import vn.pelrevex.domain.models.user.UserAddRequestBody
import vn.pelrevex.domain.models.user.UserLinkDetailResponse
import vn.pelrevex.domain.models.user.UserLinkResponse
import vn.pelrevex.domain.models.user.UserListResponse
import vn.pelrevex.domain.models.user.UserProfileResponse
import vn.pelrevex.domain.models.user.UserResponse
import vn.pelrevex.domain.models.user.UserRoleListResponse
import vn.pelrevex.domain.models.user.UserSettingResponse

interface AccountRepository {
    fun getProfile(): Flow<UserProfileResponse>

    fun updateProfile(info: okhttp3.RequestBody): Flow<UserProfileResponse>
    fun updateProfileAvatar(info: okhttp3.RequestBody): Flow<UserProfileResponse>
    /**
     * Deleting the avatar still takes a request body, like the update calls, so the caller
     * supplies a payload even for removal.
     */
    fun deleteProfileAvatar(info: okhttp3.RequestBody): Flow<UserProfileResponse>
    /**
     * Yields only the base response, whereas changePassword yields a full UserProfileResponse.
     */
    fun setPassword(info: okhttp3.RequestBody): Flow<BaseAPIResponse>
    fun changePassword(info: okhttp3.RequestBody): Flow<UserProfileResponse>
    fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse>
    fun addUserLinkSendCode(info: okhttp3.RequestBody): Flow<BaseAPIResponse>
    fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse>
    /**
     * Removal needs a code in addition to the link id; deleteUserLinkSendCode takes the same link
     * id on its own.
     */
    fun deleteUserLink(linkId: String, code: String): Flow<BaseAPIResponse>
    fun addUserLink(info: okhttp3.RequestBody): Flow<UserLinkDetailResponse>
    fun changeUserName(info: okhttp3.RequestBody): Flow<BaseAPIResponse>

    /**
     * The search text defaults to an empty string, so callers may omit it; what an empty query
     * matches is left to the implementation.
     */
    fun searchChildUsers(
        searchText: String = ""
    ): Flow<UserResponse>

    fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse>

    fun fetchReminderList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<ReminderListResponse>

    /**
     * Deletion is by reminder id alone, while createReminder and updateReminder carry their data
     * in a request body.
     */
    fun deleteReminder(
        id: String,
    ): Flow<BaseAPIResponse>

    fun fetchDocumentList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<DocumentListResponse>

    fun getDistributor(userId: String): Flow<DistributorResponse>

    fun updateUserSettingNotification(info: okhttp3.RequestBody): Flow<UserSettingResponse>
    fun getUserSettingById(userId: String): Flow<UserSettingResponse>

    fun fetchChildUsers(
        parentId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<UserListResponse>

    /**
     * Takes only a page number, with no page size or user id, unlike the other paged fetches here.
     */
    fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse>
    fun createAccount(
        body: UserAddRequestBody
    ): Flow<BaseAPIResponse>

    fun moveAccount(info: okhttp3.RequestBody): Flow<BaseAPIResponse>

    /**
     * Unlike the reminder and document lists, no user id is passed, so any scoping by user is up
     * to the implementation.
     */
    fun fetchTicketList(
        pageNo: Int,
        pageSize: Int
    ): Flow<TicketListResponse>
    fun createTicket(
        body: okhttp3.RequestBody
    ): Flow<BaseAPIResponse>
    fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse>

    fun fetchTicketCommentList(
        ticketId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<TicketCommentListResponse>

    /**
     * There is no ticket id parameter here, unlike fetchTicketCommentList, so any link to a ticket
     * travels inside the body.
     */
    fun createTicketComment(
        body: okhttp3.RequestBody
    ): Flow<TicketCommentDetailResponse>

    fun createReminder(
        body: okhttp3.RequestBody
    ): Flow<ReminderDetailResponse>

    fun updateReminder(
        id: String,
        body: okhttp3.RequestBody
    ): Flow<ReminderDetailResponse>

    /**
     * Notices are fetched per locale string; fetchNoticeByKey below looks up a single notice by
     * key without a locale.
     */
    fun fetchNoticeList(
        locale: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<NoticeListResponse>

    fun fetchNoticeActiveList(
        locale: String
    ): Flow<NoticeActiveListResponse>

    fun fetchNoticeByKey(
        key: String
    ): Flow<NoticeDetailResponse>

    fun createDocument(
        body: okhttp3.RequestBody
    ): Flow<DocumentDetailResponse>

    /**
     * Updates identify the document by id in its own parameter and send the changed fields in the
     * body.
     */
    fun updateDocument(
        documentId: String,
        body: okhttp3.RequestBody
    ): Flow<DocumentDetailResponse>

    fun deleteDocument(
        documentId: String
    ): Flow<BaseAPIResponse>
}
