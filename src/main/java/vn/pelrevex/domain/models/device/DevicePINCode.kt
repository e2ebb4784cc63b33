/*
 * Pairs a nullable id with a PIN code string; the id can be reassigned.
 */
package vn.pelrevex.domain.models.device

data class DevicePINCode(
    var id: Int?,
    val pinCode: String?
)
