/*
 * Response holding a nullable list of GeoPoint results, with no timestamp field.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.fence.GeoPoint

data class TrackingTailResponse(
    val status: Int?,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<GeoPoint>?
)
