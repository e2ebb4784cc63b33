package vn.pelrevex.domain.models.camera.jimi

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * result is the link of the live or playback stream; it may be null.
 */
data class CameraLiveJimiResponse(
    val result: String?
): BaseAPIResponse()
