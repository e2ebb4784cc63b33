/*
 * Wraps a nullable list of TrackingPhoto records as a BaseAPIResponse subtype.
 */
package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.BaseAPIResponse

data class TrackingPhotoResponse(

    val result: List<TrackingPhoto>?,

    ) : BaseAPIResponse()
