/*
 * Outermost playback reply, extending BaseAPIResponse and wrapping a nullable result.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse

data class StreamMaxPlaybackResponse(
    val result: StreamMaxPlaybackResult?
) : BaseAPIResponse()
