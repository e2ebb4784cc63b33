/*
 * Declares camera operations for several video back-ends, grouped under the existing comments:
 * listing a device's cameras, opening and closing live streams, listing recorded files, getting
 * playback links, and paged photo listing. Each returns a Flow of a back-end-specific response. A
 * live session is opened by one call and closed by a separate close call that takes the server id
 * and a session string.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.CameraLiveApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackBabelApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackLinkParameter
import vn.pelrevex.domain.models.camera.CameraResultResponse
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResponse
import vn.pelrevex.domain.models.camera.jimi.CameraLiveJimiResponse
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimiResponse
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxPlaybackResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxRecordListResponse
import vn.pelrevex.domain.models.photo.PhotoListResponse

interface CameraRepository {

    fun getCamaraList(deviceId: String, pageNo: Int, pageSize: Int): Flow<CameraResultResponse>

    // jimi
    fun jimiVideoGetLive(serverId: String, terminalId: String, channelId: String): Flow<CameraLiveJimiResponse>
    /**
     * The close call needs the session string from the live session; this interface has no close
     * call for babel.
     */
    fun jimiVideoCloseLive(serverId: String, session: String): Flow<BaseAPIResponse>
    fun jimiVideoGetRecordList(
        parameter: CameraPlaybackApiParameter
    ): Flow<RecordFileJimiResponse>
    /**
     * Playback reuses the live response type, and the file names arrive as one string rather than
     * a list.
     */
    fun jimiVideoGetPlayback(serverId: String, terminalId: String, fileNames: String): Flow<CameraLiveJimiResponse>

    // stream max
    fun streamMaxVideoGetLive(
        parameter: CameraLiveApiParameter,
    ): Flow<CameraLiveStreamMaxResponse>
    fun streamMaxVideoCloseLive(serverId: String, session: String): Flow<BaseAPIResponse>

    // babel
    fun babelLiveGetLink(
        parameter: CameraLiveApiParameter
    ): Flow<CameraLiveJimiResponse>
    /**
     * Babel recordings use their own parameter type, while jimi and stream max record lists share
     * CameraPlaybackApiParameter.
     */
    fun babelPlaybackGetRecordList(
        parameter: CameraPlaybackBabelApiParameter
    ): Flow<RecordFileBabelResponse>

    fun streamMaxPlaybackGetRecordList(
        parameter: CameraPlaybackApiParameter
    ): Flow<StreamMaxRecordListResponse>

    /**
     * Stream max playback is two steps: list records with streamMaxPlaybackGetRecordList, then
     * request a link with CameraPlaybackLinkParameter.
     */
    fun streamMaxPlaybackGetLink(
        parameter: CameraPlaybackLinkParameter
    ): Flow<StreamMaxPlaybackResponse>

    /**
     * The time bounds are passed as strings and results are paged per device.
     */
    fun getPhotoList(deviceId: String, timeFrom: String, timeTo: String, pageNo: Int, pageSize: Int): Flow<PhotoListResponse>
}
