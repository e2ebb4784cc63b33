/*
 * Live-stream response type that adds a nullable result to BaseAPIResponse.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse

data class CameraLiveStreamMaxResponse(
    val result: CameraLiveStreamMaxResult?
): BaseAPIResponse()
