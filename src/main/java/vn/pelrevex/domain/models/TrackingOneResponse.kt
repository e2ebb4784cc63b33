/*
 * Mirrors BaseAPIResponse's fields without extending it, so no isSuccess; result is one nullable
 * Device.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.Device

data class TrackingOneResponse(
    val timestamp: Long? = null,
    val status: Int? = null,
    val datetime: String? = null,
    val message: String? = "",
    val messageCode: String? = "",
    val result: Device?
)
