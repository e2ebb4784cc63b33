/*
 * Forwards account, profile, sub-user, document, reminder, notice and ticket requests to the
 * injected AccountRepository, one method per repository call, with the arguments in the same
 * order. Each method returns the repository's Flow directly and adds no mapping, error handling,
 * caching or threading, so the caller collects the Flow and handles failures. The class holds no
 * state besides the repository, so it sets no order on its calls.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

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
import vn.pelrevex.domain.repository.AccountRepository

class AccountUseCase @Inject constructor(private val repository: AccountRepository) {
    fun changeUserName(info: RequestBody): Flow<BaseAPIResponse> = repository.changeUserName(info)
    fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse> = repository.getUserLinks(userId, type)
    /**
     * Sending a code and adding the link are two separate calls. Nothing here carries data from
     * this call's response into addUserLink, so the caller builds the second body itself.
     */
    fun addUserLinkSendCode(info: RequestBody): Flow<BaseAPIResponse> = repository.addUserLinkSendCode(info)
    fun addUserLink(info: RequestBody): Flow<UserLinkDetailResponse> = repository.addUserLink(info)
    /**
     * Unlike the add pair, the delete step takes the code as a plain argument. The caller passes
     * linkId here, then passes the same linkId with a code to deleteUserLink.
     */
    fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse> = repository.deleteUserLinkSendCode(linkId)
    fun deleteUserLink(linkId: String, code: String): Flow<BaseAPIResponse> = repository.deleteUserLink(linkId, code)
    fun getDistributor(userId: String): Flow<DistributorResponse> = repository.getDistributor(userId)
    fun getUserSettingById(userId: String): Flow<UserSettingResponse> = repository.getUserSettingById(userId)
    /**
     * The empty default is forwarded unchanged, so callers may omit searchText. The result is a
     * single UserResponse, not the paged UserListResponse that fetchChildUsers returns.
     */
    fun searchChildUsers(searchText: String = ""): Flow<UserResponse> = repository.searchChildUsers(searchText)
    /**
     * pageNo and pageSize reach the repository untouched, with no range check or default, so zero
     * or negative values arrive as given.
     */
    fun fetchChildUsers(parentId: String, pageNo: Int, pageSize: Int): Flow<UserListResponse> = repository.fetchChildUsers(parentId, pageNo, pageSize)
    fun updateUserSettingNotification(info: RequestBody): Flow<UserSettingResponse> = repository.updateUserSettingNotification(info)
    fun updateProfile(info: RequestBody): Flow<UserProfileResponse> = repository.updateProfile(info)
    /**
     * changePassword answers with a UserProfileResponse, while setPassword below answers with the
     * plain BaseAPIResponse.
     */
    fun changePassword(info: RequestBody): Flow<UserProfileResponse> = repository.changePassword(info)
    fun setPassword(info: RequestBody): Flow<BaseAPIResponse> = repository.setPassword(info)
    fun updateProfileAvatar(info: RequestBody): Flow<UserProfileResponse> = repository.updateProfileAvatar(info)
    /**
     * Deletion also takes a RequestBody rather than an id, so the caller builds a body just as for
     * an upload.
     */
    fun deleteProfileAvatar(info: RequestBody): Flow<UserProfileResponse> = repository.deleteProfileAvatar(info)
    fun moveAccount(info: RequestBody): Flow<BaseAPIResponse> = repository.moveAccount(info)
    /**
     * Only a page number is passed, and any page size is left to the repository.
     */
    fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse> = repository.fetchRoleList(pageNo)
    /**
     * This is the only account call that takes a typed UserAddRequestBody instead of a raw okhttp
     * RequestBody.
     */
    fun createAccount(body: UserAddRequestBody): Flow<BaseAPIResponse> = repository.createAccount(body)
    fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse> = repository.fetchDashboardStatistic(userId)

    // Document
    fun fetchDocumentList(userId: String, pageNo: Int, pageSize: Int): Flow<DocumentListResponse> = repository.fetchDocumentList(userId, pageNo, pageSize)
    /**
     * Create and update both answer with a DocumentDetailResponse. Update takes the target id
     * apart from the body, and delete needs only the id.
     */
    fun createDocument(body: RequestBody): Flow<DocumentDetailResponse> = repository.createDocument(body)
    fun updateDocument(documentId: String, body: RequestBody): Flow<DocumentDetailResponse> = repository.updateDocument(documentId, body)
    fun deleteDocument(documentId: String): Flow<BaseAPIResponse> = repository.deleteDocument(documentId)

    // Reminder
    fun fetchReminderList(userId: String, pageNo: Int, pageSize: Int): Flow<ReminderListResponse> = repository.fetchReminderList(userId, pageNo, pageSize)
    /**
     * Reminders mirror the document calls, with the same argument shapes and the same split
     * between detail and base responses.
     */
    fun createReminder(body: RequestBody): Flow<ReminderDetailResponse> = repository.createReminder(body)
    fun updateReminder(id: String, body: RequestBody): Flow<ReminderDetailResponse> = repository.updateReminder(id, body)
    fun deleteReminder(id: String): Flow<BaseAPIResponse> = repository.deleteReminder(id)

    // Notice
    fun fetchNoticeList(locale: String, pageNo: Int, pageSize: Int): Flow<NoticeListResponse> = repository.fetchNoticeList(locale, pageNo, pageSize)
    /**
     * Notices are read-only here. Lists are filtered by a locale string, while a single notice is
     * looked up by key with no locale.
     */
    fun fetchNoticeByKey(key: String): Flow<NoticeDetailResponse> = repository.fetchNoticeByKey(key)
    fun fetchNoticeActiveList(locale: String): Flow<NoticeActiveListResponse> = repository.fetchNoticeActiveList(locale)

    // Ticket
    fun createTicket(body: RequestBody): Flow<BaseAPIResponse> = repository.createTicket(body)
    /**
     * Ticket listing takes no user id, unlike documents and reminders. createTicket answers with a
     * BaseAPIResponse, while createTicketComment returns the new comment's detail.
     */
    fun fetchTicketList(pageNo: Int, pageSize: Int): Flow<TicketListResponse> = repository.fetchTicketList(pageNo, pageSize)
    fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse> = repository.fetchTicketById(ticketId)
    fun createTicketComment(body: RequestBody): Flow<TicketCommentDetailResponse> = repository.createTicketComment(body)
    fun fetchTicketCommentList(ticketId: String, pageNo: Int, pageSize: Int): Flow<TicketCommentListResponse> = repository.fetchTicketCommentList(ticketId, pageNo, pageSize)
}
