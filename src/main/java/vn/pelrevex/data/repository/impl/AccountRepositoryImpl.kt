/*
 * Adapts each account-related call of AccountApiService into a Kotlin Flow for the domain layer.
 * Every override wraps one service call in a cold flow builder: nothing runs until a collector
 * subscribes, then the service is called once with the arguments passed through unchanged and in
 * the same order, and its result is emitted as the flow's only value. No state is kept between
 * calls, so collecting the same flow twice repeats the request. Because there is no catch or
 * flowOn, exceptions from the service reach the collector, and the call runs in the collector's
 * coroutine context.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.AccountApiService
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

/**
 * Holds only the injected service, so instances share nothing but that dependency and need no call
 * order among themselves. Each method returns a new flow, and the request is issued on collection,
 * not when the method is called.
 */
class AccountRepositoryImpl(
    private val apiService: AccountApiService
) : AccountRepository {
    /**
     * Forwards the prebuilt RequestBody as-is; this layer does not read or check its content, so
     * building a valid body is left to the caller.
     */
    override fun changeUserName(info: RequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.changeUserName(info)) }

    override fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse> =
        flow { emit(apiService.getUserLinks(userId, type)) }

    /**
     * Send-code step for adding a link: it emits only the base response and returns nothing that
     * addUserLink takes as an argument, so any value needed for the next step travels inside the
     * caller's body.
     */
    override fun addUserLinkSendCode(info: RequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.addUserLinkSendCode(info)) }

    override fun addUserLink(info: RequestBody): Flow<UserLinkDetailResponse> =
        flow { emit(apiService.addUserLink(info)) }

    /**
     * Unlike the add pair, the delete send-code call takes just the link id, and the code for the
     * follow-up call is passed separately to deleteUserLink.
     */
    override fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse> =
        flow {emit(apiService.deleteUserLinkSendCode(linkId))}

    /**
     * Both strings go to the service without trimming or empty checks, so an empty code is still
     * sent.
     */
    override fun deleteUserLink(
        linkId: String, code: String
    ): Flow<BaseAPIResponse> =
        flow {emit(apiService.deleteUserLink(linkId, code))}

    override fun getDistributor(userId: String): Flow<DistributorResponse> =
        flow { emit(apiService.getDistributor(userId)) }

    override fun getProfile(): Flow<UserProfileResponse> =
        flow { emit(apiService.getProfile()) }

    override fun getUserSettingById(userId: String): Flow<UserSettingResponse> =
        flow { emit(apiService.getUserSettingById(userId)) }

    override fun searchChildUsers(searchText: String): Flow<UserResponse> =
        flow { emit(apiService.searchChildUsers(searchText)) }

    /**
     * Paging values are not validated here; for example pageNo 0 or pageSize -1 would reach the
     * service unchanged, and any meaning of the page base is decided by the service.
     */
    override fun fetchChildUsers(
        parentId: String, pageNo: Int, pageSize: Int
    ): Flow<UserListResponse> =
        flow { emit(apiService.fetchChildUsers(parentId, pageNo, pageSize)) }

    override fun updateUserSettingNotification(info: RequestBody): Flow<UserSettingResponse> =
        flow { emit(apiService.updateUserSettingNotification(info)) }

    override fun updateProfile(info: RequestBody): Flow<UserProfileResponse> =
        flow { emit(apiService.updateProfile(info)) }

    override fun changePassword(info: RequestBody): Flow<UserProfileResponse> =
        flow { emit(apiService.changePassword(info)) }

    override fun setPassword(info: RequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.setPassword(info)) }

    override fun updateProfileAvatar(info: RequestBody): Flow<UserProfileResponse> =
        flow { emit(apiService.updateProfileAvatar(info)) }

    override fun deleteProfileAvatar(info: RequestBody): Flow<UserProfileResponse> =
        flow { emit(apiService.deleteProfileAvatar(info)) }

    override fun moveAccount(info: RequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.moveAccount(info)) }

    /**
     * Only a page number is forwarded; page size, if any, is not chosen by this method.
     */
    override fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse> =
        flow { emit(apiService.fetchRoleList(pageNo)) }

    /**
     * The only write method that takes a typed body instead of a raw RequestBody, so turning it
     * into a request is left to the service layer.
     */
    override fun createAccount(body: UserAddRequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.createAccount(body)) }

    override fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse> =
        flow { emit(apiService.fetchDashboardStatistic(userId)) }

    override fun fetchDocumentList(
        userId: String, pageNo: Int, pageSize: Int
    ): Flow<DocumentListResponse> =
        flow { emit(apiService.fetchDocumentList(userId, pageNo, pageSize)) }

    override fun createDocument(body: RequestBody): Flow<DocumentDetailResponse> =
        flow { emit(apiService.createDocument(body)) }

    /**
     * The id and body are separate arguments, so the body need not repeat the document id.
     */
    override fun updateDocument(
        documentId: String, body: RequestBody
    ): Flow<DocumentDetailResponse> =
        flow { emit(apiService.updateDocument(documentId, body)) }

    override fun deleteDocument(documentId: String): Flow<BaseAPIResponse> =
        flow { emit(apiService.deleteDocument(documentId)) }

    override fun fetchReminderList(
        userId: String, pageNo: Int, pageSize: Int
    ): Flow<ReminderListResponse> =
        flow { emit(apiService.fetchReminderList(userId, pageNo, pageSize)) }

    override fun createReminder(body: RequestBody): Flow<ReminderDetailResponse> =
        flow { emit(apiService.createReminder(body)) }

    override fun updateReminder(id: String, body: RequestBody): Flow<ReminderDetailResponse> =
        flow { emit(apiService.updateReminder(id, body)) }

    override fun deleteReminder(id: String): Flow<BaseAPIResponse> =
        flow { emit(apiService.deleteReminder(id)) }

    /**
     * The locale string is forwarded verbatim with the paging values; no default is filled in when
     * it is empty.
     */
    override fun fetchNoticeList(
        locale: String, pageNo: Int, pageSize: Int
    ): Flow<NoticeListResponse> =
        flow { emit(apiService.fetchNoticeList(locale, pageNo, pageSize)) }

    override fun fetchNoticeActiveList(locale: String): Flow<NoticeActiveListResponse> =
        flow { emit(apiService.fetchNoticeActiveList(locale)) }

    /**
     * Looks up a notice by a key string instead of an id, and the string is passed without change.
     */
    override fun fetchNoticeByKey(key: String): Flow<NoticeDetailResponse> =
        flow { emit(apiService.fetchNoticeByKey(key)) }

    override fun createTicket(body: RequestBody): Flow<BaseAPIResponse> =
        flow { emit(apiService.createTicket(body)) }

    override fun fetchTicketList(pageNo: Int, pageSize: Int): Flow<TicketListResponse> =
        flow { emit(apiService.fetchTicketList(pageNo, pageSize)) }

    override fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse> =
        flow { emit(apiService.fetchTicketById(ticketId)) }

    override fun createTicketComment(body: RequestBody): Flow<TicketCommentDetailResponse> =
        flow { emit(apiService.createTicketComment(body)) }

    /**
     * Like the other list calls, it emits a single page per collection, so loading more pages
     * means calling again with a higher pageNo and collecting the new flow.
     */
    override fun fetchTicketCommentList(
        ticketId: String, pageNo: Int, pageSize: Int
    ): Flow<TicketCommentListResponse> =
        flow { emit(apiService.fetchTicketCommentList(ticketId, pageNo, pageSize)) }

}
