/*
 * Declares the Retrofit endpoints for account data: profile and password, roles, notices,
 * dashboard figures, child users, settings, user links, reminders, tickets and documents. Each
 * method is a suspend call that parses the JSON reply into its declared response type; a non-2xx
 * status is thrown as an HttpException rather than returned. Every request body except
 * createAccount's is a prebuilt okhttp RequestBody, so the caller decides its JSON keys and media
 * type. All paths start with a slash, so Retrofit resolves them against the host root and drops
 * any path part of the base URL.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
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

interface AccountApiService {

    @Headers("Content-Type:application/json")
    @GET("/api/users/profile")
    suspend fun getProfile(
    ):UserProfileResponse

    /**
     * A RequestBody parameter skips Retrofit's converter and is sent exactly as the caller built
     * it, including its own media type.
     */
    @PUT("/api/users/profile/update")
    suspend fun updateProfile(
        @Body
        info: RequestBody
    ):UserProfileResponse

    @PUT("/api/users/change/user-name")
    suspend fun changeUserName(
        @Body
        info: RequestBody
    ):BaseAPIResponse

    /**
     * changePassword and setPassword send the same PUT to the same path and differ only in the
     * reply type, UserProfileResponse or BaseAPIResponse, so the server's JSON must fit whichever
     * one the caller picks.
     */
    @PUT("/api/users/change-password")
    suspend fun changePassword(
        @Body
        info: RequestBody
    ):UserProfileResponse

    @PUT("/api/users/change-password")
    suspend fun setPassword(
        @Body
        info: RequestBody
    ):BaseAPIResponse


    /**
     * updateProfileAvatar and deleteProfileAvatar both PUT to /api/users/avatar, so the server can
     * tell the two apart only by the body the caller sends.
     */
    @PUT("/api/users/avatar")
    suspend fun updateProfileAvatar(
        @Body
        info: RequestBody
    ):UserProfileResponse

    @PUT("/api/users/avatar")
    suspend fun deleteProfileAvatar(
        @Body
        info: RequestBody
    ):UserProfileResponse

    /**
     * When the caller omits pageNo, Kotlin fills in the default before Retrofit builds the
     * request, so the URL ends in ?pageNo=1.
     */
    @GET("/api/roles/search")
    @Headers("Content-Type:application/json")
    suspend fun fetchRoleList(@Query("pageNo") pageNo: Int = 1): UserRoleListResponse

    /**
     * This is the only call with a typed body: Retrofit's converter serializes UserAddRequestBody
     * to JSON.
     */
    @POST("/api/users")
    @Headers("Content-Type:application/json")
    suspend fun createAccount(@Body body: UserAddRequestBody): BaseAPIResponse

    @PUT("/api/users/moves")
    suspend fun moveAccount(
        @Body info: RequestBody
    ): BaseAPIResponse

    /**
     * pageNo defaults to -1 here, not 1 as in the other list calls, and is passed through
     * unchanged as ?pageNo=-1.
     */
    @GET("/api/admin/notices/notices-active")
    @Headers("Content-Type:application/json")
    suspend fun fetchNoticeActiveList(
        @Query("locale") locale: String,
        @Query("pageNo") pageNo: Int = -1,
    ): NoticeActiveListResponse

    /**
     * With the defaults, a call with locale "en" requests ?locale=en&pageNo=1&pageSize=20, with
     * the queries in parameter order.
     */
    @GET("/api/admin/notices/system-history")
    suspend fun fetchNoticeList(
        @Query("locale") locale: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): NoticeListResponse

    /**
     * With encoded = true, key goes into the path without percent-encoding, so the caller must
     * pass it already encoded; a slash inside key would add a path segment.
     */
    @GET("/api/admin/notices/key/{key}")
    @Headers("Content-Type:application/json")
    suspend fun fetchNoticeByKey(
        @Path("key", encoded = true) key: String
    ): NoticeDetailResponse

    @GET("/api/dashboard/user-analysis")
    suspend fun fetchDashboardStatistic(
        @Query("userId") userId: String = ""
    ): DashboardStatisticResponse

    @GET("/api/distributor/parent")
    @Headers("Content-Type:application/json")
    suspend fun getDistributor(
        @Query("userId") userId: String = ""
    ): DistributorResponse

    /**
     * Paged with pageNo and pageSize in the same way as the reminder, ticket and document lists,
     * while searchChildUsers below sends only searchText and parses a single UserResponse.
     */
    @GET("/api/users/get-child-users")
    suspend fun fetchChildUsers(
        @Query("parentId") parentId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): UserListResponse

    @GET("/api/users/search-child-users")
    suspend fun searchChildUsers(
        @Query("searchText") searchText: String = ""
    ): UserResponse

    @POST("/api/settings/notification")
    suspend fun updateUserSettingNotification(
        @Body info: RequestBody
    ): UserSettingResponse

    /**
     * userId goes into the path unencoded, so the same encoding rule as fetchNoticeByKey applies.
     */
    @GET("/api/settings/{user_id}")
    @Headers("Content-Type:application/json")
    suspend fun getUserSettingById(
        @Path("user_id", encoded = true) userId: String
    ): UserSettingResponse

    /**
     * type defaults to 1 and pageNo to -1; both are sent exactly as given.
     */
    @GET("/api/user-link")
    @Headers("Content-Type:application/json")
    suspend fun getUserLinks(
        @Query("userId") userId: String = "",
        @Query("type") type: Int = 1,
        @Query("pageNo") pageNo: Int = -1
    ): UserLinkResponse

    /**
     * addUserLink and addUserLinkSendCode POST to the same path and differ only in parsing the
     * reply as UserLinkDetailResponse or BaseAPIResponse.
     */
    @POST("/api/user-link")
    suspend fun addUserLink(
        @Body info: RequestBody
    ): UserLinkDetailResponse

    @POST("/api/user-link")
    suspend fun addUserLinkSendCode(
        @Body info: RequestBody
    ): BaseAPIResponse

    /**
     * deleteUserLink and deleteUserLinkSendCode build identical DELETE requests, with linkId
     * unencoded in the path and code as a query parameter.
     */
    @DELETE("/api/user-link/{link_id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteUserLink(
        @Path("link_id", encoded = true) linkId: String,
        @Query("code") code: String = ""
    ): BaseAPIResponse

    @DELETE("/api/user-link/{link_id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteUserLinkSendCode(
        @Path("link_id", encoded = true) linkId: String,
        @Query("code") code: String = ""
    ): BaseAPIResponse

    @GET("/api/remind")
    suspend fun fetchReminderList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ReminderListResponse

    @POST("/api/remind")
    suspend fun createReminder(
        @Body body: RequestBody
    ): ReminderDetailResponse

    /**
     * id goes into the path unencoded, and the caller-built body is sent as is.
     */
    @PUT("/api/remind/{remind_id}")
    suspend fun updateReminder(
        @Path("remind_id", encoded = true) id: String,
        @Body body: RequestBody
    ): ReminderDetailResponse

    @DELETE("/api/remind/{remind_id}")
    suspend fun deleteReminder(
        @Path("remind_id", encoded = true) id: String
    ): BaseAPIResponse

    @GET("/api/ticket")
    suspend fun fetchTicketList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): TicketListResponse

    @GET("/api/ticket/{ticketId}")
    @Headers("Content-Type:application/json")
    suspend fun fetchTicketById(
        @Path("ticketId", encoded = true) ticketId: String
    ): TicketDetailResponse

    /**
     * ticketId has no default, so every call must name the ticket; here it travels as a query
     * parameter, whereas fetchTicketById puts it in the path.
     */
    @GET("/api/ticket/comment")
    suspend fun fetchTicketCommentList(
        @Query("ticketId") ticketId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): TicketCommentListResponse

    /**
     * createTicket parses only a BaseAPIResponse, while createTicketComment below parses a
     * TicketCommentDetailResponse.
     */
    @POST("/api/ticket")
    suspend fun createTicket(
        @Body body: RequestBody
    ): BaseAPIResponse

    @POST("/api/ticket/comment")
    suspend fun createTicketComment(
        @Body body: RequestBody
    ): TicketCommentDetailResponse

    @GET("/api/document")
    suspend fun fetchDocumentList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): DocumentListResponse

    @POST("/api/document")
    suspend fun createDocument(
        @Body body: RequestBody
    ): DocumentDetailResponse

    /**
     * documentId is placed in the path unencoded, as in the reminder calls.
     */
    @PUT("/api/document/{document_id}")
    suspend fun updateDocument(
        @Path("document_id", encoded = true) documentId: String,
        @Body body: RequestBody
    ): DocumentDetailResponse

    @DELETE("/api/document/{document_id}")
    suspend fun deleteDocument(
        @Path("document_id", encoded = true) documentId: String
    ): BaseAPIResponse
}
