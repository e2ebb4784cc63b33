/*
 * Wraps each camera and photo endpoint of CameraApiService in a cold Flow that makes one service
 * call and emits its single response, serving three video backends (StreamMax, Jimi, Babel)
 * alongside camera and photo listings. The flow builders defer the call until a collector
 * subscribes, and each new collection repeats the request, as nothing is cached. Methods that take
 * a parameter object unpack it into positional service arguments, and any exception from the
 * service reaches the collector unchanged.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.CameraApiService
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
import vn.pelrevex.domain.repository.CameraRepository

/**
 * The injected apiService is the only state, so instances hold no session or result between calls.
 */
class CameraRepositoryImpl(
    private val apiService: CameraApiService
) : CameraRepository {
    /**
     * pageNo and pageSize go to the service unchecked, so zero or negative values are left to the
     * server.
     */
    override fun getCamaraList(deviceId: String,pageNo: Int, pageSize: Int): Flow<CameraResultResponse> = flow {
        val response = apiService.getCamaraList(deviceId,pageNo, pageSize)
        emit(response)
    }

    /**
     * timeFrom and timeTo are forwarded as raw strings, so their format is neither parsed nor
     * validated here.
     */
    override fun getPhotoList(deviceId: String, timeFrom: String, timeTo: String, pageNo: Int, pageSize: Int): Flow<PhotoListResponse> = flow {
        val response = apiService.getPhotoList(deviceId, timeFrom, timeTo, pageNo, pageSize)
        emit(response)
    }

    override fun streamMaxVideoGetLive(parameter: CameraLiveApiParameter): Flow<CameraLiveStreamMaxResponse> = flow {
        val serverId = parameter.serverId
        val terminalId = parameter.terminalId
        val channelId = parameter.channelId
        val audio = parameter.audio
        val streamType = parameter.streamType
        val serverPort = parameter.serverPort
        // Arguments are positional and several share a type, so swapping two of them would still
        // compile while sending wrong values.
        val response = apiService.streamMaxLiveGetLink(
            serverId,
            terminalId,
            channelId,
            audio,
            streamType,
            serverPort
        )
        emit(response)
    }

    /**
     * serverId and session are forwarded unchanged, and the single emitted BaseAPIResponse is the
     * only result.
     */
    override fun streamMaxVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse> = flow {
        val response = apiService.streamMaxLiveCloseLink(serverId, session)
        emit(response)
    }

    /**
     * This uses the plural channelIds and storageType, and the same parameter type later feeds the
     * Jimi record list, which reads fewer fields.
     */
    override fun streamMaxPlaybackGetRecordList(parameter: CameraPlaybackApiParameter): Flow<StreamMaxRecordListResponse> = flow {
        val terminalId = parameter.terminalId
        val startTime = parameter.startTime
        val endTime = parameter.endTime
        val channelIds = parameter.channelIds
        val serverId = parameter.serverId
        val storageType = parameter.storageType
        val response = apiService.streamMaxPlaybackGetRecordList(
            terminalId,
            startTime,
            endTime,
            channelIds,
            serverId,
            storageType
        )
        emit(response)
    }

    /**
     * Unlike the record-list call, this reads a single channelId from a separate
     * CameraPlaybackLinkParameter.
     */
    override fun streamMaxPlaybackGetLink(parameter: CameraPlaybackLinkParameter): Flow<StreamMaxPlaybackResponse> = flow {
        val terminalId = parameter.terminalId
        val startTime = parameter.startTime
        val endTime = parameter.endTime
        val channelId = parameter.channelId
        val serverId = parameter.serverId
        val storageType = parameter.storageType
        val response = apiService.streamMaxPlaybackGetLink(
            terminalId,
            startTime,
            endTime,
            channelId,
            serverId,
            storageType
        )
        emit(response)
    }

    /**
     * Returns a CameraLiveJimiResponse, the same response type used by the Jimi playback call and
     * the Babel live call.
     */
    override fun jimiVideoGetLive(
        serverId: String,
        terminalId: String,
        channelId: String
    ): Flow<CameraLiveJimiResponse> = flow {
        val response = apiService.jimiVideoGetLive(serverId, terminalId, channelId)
        emit(response)
    }

    /**
     * Playback is selected by a fileNames string rather than by a time range.
     */
    override fun jimiVideoGetPlayback(
        serverId: String,
        terminalId: String,
        fileNames: String
    ): Flow<CameraLiveJimiResponse> = flow {
        val response = apiService.jimiVideoGetPlayback(serverId, terminalId, fileNames)
        emit(response)
    }

    override fun jimiVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse> = flow {
        val response = apiService.jimiVideoCloseLive(serverId, session)
        emit(response)
    }

    /**
     * Here serverId goes first, while the StreamMax record list passes it fifth, and storageType
     * is not read.
     */
    override fun jimiVideoGetRecordList(parameter: CameraPlaybackApiParameter): Flow<RecordFileJimiResponse> = flow {
        val serverId = parameter.serverId
        val terminalId = parameter.terminalId
        val channelIds = parameter.channelIds
        val startTime = parameter.startTime
        val endTime = parameter.endTime
        val response = apiService.jimiVideoGetRecordList(
            serverId,
            terminalId,
            channelIds,
            startTime,
            endTime
        )
        emit(response)
    }

    /**
     * Only serverId, channelId and terminalId are read from the live parameter, and channelId is
     * passed before terminalId.
     */
    override fun babelLiveGetLink(parameter: CameraLiveApiParameter): Flow<CameraLiveJimiResponse> = flow {
        val serverId = parameter.serverId
        val channelId = parameter.channelId
        val terminalId = parameter.terminalId
        val response = apiService.babelLiveGetLink(serverId, channelId, terminalId)
        emit(response)
    }

    /**
     * The day to search is split into year, month and day fields, with the window inside it given
     * by beginSecond and endSecond.
     */
    override fun babelPlaybackGetRecordList(parameter: CameraPlaybackBabelApiParameter): Flow<RecordFileBabelResponse> = flow {
        val serverId = parameter.serverId
        val channelId = parameter.channelId
        val terminalId = parameter.terminalId
        val year = parameter.year
        val month = parameter.month
        val day = parameter.day
        val beginSecond = parameter.beginSecond
        val endSecond = parameter.endSecond
        // The remaining parameters keep the service's defaults
        val response = apiService.babelPlaybackGetRecordList(
            serverId, channelId, terminalId, year, month, day, beginSecond, endSecond)
        emit(response)
    }
}
