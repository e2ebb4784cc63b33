/*
 * Declares the Retrofit endpoints behind the camera screens: a paged camera list and photo
 * history, then live-stream, recording-list and playback calls for three camera backends (Jimi,
 * Streamax and the mdvr-based Babel). Every vendor call carries a cameraServer id that picks the
 * server on the backend side. The live-stream calls come in pairs: one opens a stream and a
 * matching close call names that stream by a session string, so a close is only meaningful after
 * an open. The vendors use different query names for the same ideas, such as terid versus
 * deviceNumber or DevIDNO.
 */
package vn.pelrevex.data.service

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.CameraResultResponse
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResponse
import vn.pelrevex.domain.models.camera.jimi.CameraLiveJimiResponse
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimiResponse
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxPlaybackResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxRecordListResponse
import vn.pelrevex.domain.models.photo.PhotoListResponse

/**
 * All methods are suspend functions, so they must run inside a coroutine. Retrofit builds each
 * request from the annotations, and a parameter left at its Kotlin default is still sent; an
 * empty-string default goes out as a key with no value.
 */
interface CameraApiService {
    @GET("/api/settings/cameras")
    suspend fun getCamaraList(
        @Query("deviceId") deviceId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): CameraResultResponse

    /**
     * When timeFrom and timeTo are left at their defaults, the request still carries both keys,
     * just with empty values.
     */
    @GET("/api/photo/history")
    suspend fun getPhotoList(
        @Query("deviceId") deviceId: String,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): PhotoListResponse

    /**
     * The result type here is CameraLiveJimiResponse, which the Jimi playback call and the Babel
     * live call also return, so a change to that model touches all three.
     */
    @GET("/api/jimi/live/video")
    suspend fun jimiVideoGetLive(
        @Query("cameraServer") serverId : String,
        @Query("terid") terminalId: String = "",
        @Query("chl") channelId: String = ""
    ): CameraLiveJimiResponse

    /**
     * This close is a GET, while the Streamax close below is a POST; both pass the session as a
     * query parameter.
     */
    @GET("/api/jimi/live/close")
    suspend fun jimiVideoCloseLive(
        @Query("cameraServer") serverId : String,
        @Query("session") session: String = ""
    ): BaseAPIResponse

    /**
     * All five values are required here, unlike the live call whose terid and chl have defaults.
     */
    @GET("/api/jimi/record/filelist")
    suspend fun jimiVideoGetRecordList(
        @Query("cameraServer") serverId : String,
        @Query("terid") terminalId: String,
        @Query("chl") channelIds: String,
        @Query("startTime") timeFrom: String,
        @Query("endTime") timeTo: String
    ): RecordFileJimiResponse

    @GET("/api/jimi/playback")
    suspend fun jimiVideoGetPlayback(
        @Query("cameraServer") serverId : String,
        @Query("terid") terminalId: String = "",
        @Query("fileNames") fileNames: String = ""
    ): CameraLiveJimiResponse

    // Stream Max
    @GET("/api/streamax/live/video")
    suspend fun streamMaxLiveGetLink(
        @Query("cameraServer") serverId : String,
        @Query("terid") terminalId: String = "",
        @Query("chl") channelId: String = "",
        @Query("audio") audio: Int = 1,
        @Query("st") streamType: Int = 1,
        @Query("port") port: Int = 443
    ): CameraLiveStreamMaxResponse

    /**
     * Although this is a POST, it has no body; everything goes in the query string.
     */
    @POST("/api/streamax/live/close")
    suspend fun streamMaxLiveCloseLink(
        @Query("cameraServer") serverId : String,
        @Query("session") session: String = ""
    ): BaseAPIResponse

    /**
     * The Kotlin parameter order here differs from the Jimi record list, with cameraServer coming
     * after chl. Callers that pass arguments by position must follow this order; the wire names
     * come from the annotations.
     */
    @GET("/api/streamax/record/filelist")
    suspend fun streamMaxPlaybackGetRecordList(
        @Query("terid") terminalId: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channels: String,
        @Query("cameraServer") serverId : String,
        @Query("st") storageType: Int = 1
    ): StreamMaxRecordListResponse

    /**
     * The imei argument is sent as terid. Unlike Jimi playback, which takes file names, this call
     * selects footage by a start and end time plus a channel.
     */
    @GET("/api/streamax/playback")
    suspend fun streamMaxPlaybackGetLink(
        @Query("terid") imei: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channel: String,
        @Query("cameraServer") serverId : String,
        @Query("st") storageType: Int = 1
    ): StreamMaxPlaybackResponse

    // Babel
    @GET("/api/mdvr/live/video")
    suspend fun babelLiveGetLink(
        @Query("cameraServer") serverId : String,
        @Query("channelNumber") channelId: String = "",
        @Query("deviceNumber") terminalId: String = ""
    ): CameraLiveJimiResponse

    /**
     * The date is split into separate YEAR, MON and DAY integers and the range into BEG and END.
     * Their defaults of 0 are sent as they are, so a caller must fill in the date. The filter
     * fields keep fixed defaults (LOC 1, FILEATTR 2, STREAM -1) unless they are overridden.
     */
    @GET("/api/mdvr/playback")
    suspend fun babelPlaybackGetRecordList(
        @Query("cameraServer") serverId : String,
        @Query("CHN") channelId: String = "",
        @Query("DevIDNO") terminalId: String = "",
        @Query("YEAR") year: Int = 0,
        @Query("MON") month: Int = 0,
        @Query("DAY") day: Int = 0,
        @Query("BEG") beginSecond: Int = 0,
        @Query("END") endSecond: Int = 0,
        @Query("ARM1") arm1: Int = 0,
        @Query("ARM2") arm2: Int = 0,
        @Query("LOC") loc: Int = 1,
        @Query("RECTYPE") recType: Int = 0,
        @Query("FILEATTR") fileAttribute: Int = 2,
        @Query("RES") res: Int = 0,
        @Query("STREAM") stream: Int = -1,
        @Query("STORE") store: Int = 0
    ): RecordFileBabelResponse
}
