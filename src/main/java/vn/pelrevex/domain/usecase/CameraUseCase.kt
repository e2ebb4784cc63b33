/*
 * Forwards camera listing, photo listing and video requests to CameraRepository and returns each
 * Flow unchanged. The video calls form streamMax, jimi and babel groups, each with its own
 * parameter and response types, though jimi live, jimi playback and babel live all share
 * CameraLiveJimiResponse. No session or server state is kept here, so closing a live stream needs
 * the serverId and session passed in by the caller.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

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
import vn.pelrevex.domain.repository.CameraRepository

class CameraUseCase @Inject constructor(repository: CameraRepository) {
    private val repository = repository;

    fun getCamaraList(deviceId: String, pageNo: Int, pageSize: Int): Flow<CameraResultResponse> {
        return repository.getCamaraList(deviceId, pageNo, pageSize);
    }

    /**
     * timeFrom and timeTo are plain strings forwarded as given, with no parsing or order check
     * here.
     */
    fun getPhotoList(deviceId: String, timeFrom: String, timeTo: String, pageNo: Int, pageSize: Int): Flow<PhotoListResponse> {
        return repository.getPhotoList(deviceId, timeFrom, timeTo, pageNo, pageSize);
    }

    fun streamMaxVideoGetLive(parameter: CameraLiveApiParameter): Flow<CameraLiveStreamMaxResponse> {
        return repository.streamMaxVideoGetLive(parameter);
    }

    fun streamMaxVideoCloseLive(serverId: String, session: String): Flow<BaseAPIResponse> {
        return repository.streamMaxVideoCloseLive(serverId, session);
    }

    /**
     * The record list and the playback link are separate calls with different parameter types, so
     * the caller builds the CameraPlaybackLinkParameter itself.
     */
    fun streamMaxPlaybackGetRecordList(parameter: CameraPlaybackApiParameter): Flow<StreamMaxRecordListResponse> {
        return repository.streamMaxPlaybackGetRecordList(parameter);
    }

    fun streamMaxPlaybackGetLink(parameter: CameraPlaybackLinkParameter): Flow<StreamMaxPlaybackResponse> {
        return repository.streamMaxPlaybackGetLink(parameter);
    }

    fun jimiVideoGetLive(serverId: String, terminalId: String, channelId: String): Flow<CameraLiveJimiResponse> {
        return repository.jimiVideoGetLive(serverId, terminalId, channelId);
    }

    /**
     * Playback is requested by a fileNames string rather than a time range, and the reply uses the
     * same CameraLiveJimiResponse type as live video.
     */
    fun jimiVideoGetPlayback(serverId: String, terminalId: String, fileNames: String): Flow<CameraLiveJimiResponse> {
        return repository.jimiVideoGetPlayback(serverId, terminalId, fileNames);
    }

    fun jimiVideoCloseLive(serverId: String, session: String): Flow<BaseAPIResponse> {
        return repository.jimiVideoCloseLive(serverId, session);
    }

    /**
     * This takes the same CameraPlaybackApiParameter as the streamMax record list but returns a
     * RecordFileJimiResponse.
     */
    fun jimiVideoGetRecordList(parameter: CameraPlaybackApiParameter): Flow<RecordFileJimiResponse> {
        return repository.jimiVideoGetRecordList(parameter);
    }

    fun babelLiveGetLink(parameter: CameraLiveApiParameter): Flow<CameraLiveJimiResponse> {
        return repository.babelLiveGetLink(parameter);
    }

    /**
     * The babel group has its own playback parameter type, and this class offers no close call for
     * it.
     */
    fun babelPlaybackGetRecordList(parameter: CameraPlaybackBabelApiParameter): Flow<RecordFileBabelResponse> {
        return repository.babelPlaybackGetRecordList(parameter);
    }
}
