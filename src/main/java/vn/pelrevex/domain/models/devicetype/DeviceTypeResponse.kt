/*
 * Response envelope with status, timestamp and message around one DeviceTypeResult payload.
 */
package vn.pelrevex.domain.models.devicetype

data class DeviceTypeResponse (
	 val status: Int,
	 val datetime: String,
	 val message: String,
	 val messageCode: String?,
	 val result: DeviceTypeResult
)
