/*
 * Carries a status code, message fields and optional device detail from one response.
 */
package vn.pelrevex.domain.models.device

data class DeviceResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: DeviceDetail?,
)
