/*
 * Response carrying a nullable Device list; status here is non-null, unlike the other envelopes.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.Device

data class TrackingResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<Device>?,
    val timestamp: Long?
)
