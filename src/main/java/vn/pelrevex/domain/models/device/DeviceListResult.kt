/*
 * Holds a nullable list of DeviceDetail items and a nullable totalRecord integer.
 */
package vn.pelrevex.domain.models.device

data class DeviceListResult(
    val content: List<DeviceDetail>?,
    val totalRecord: Int?
)
