/*
 * Adds an optional device list result to the shared API response fields.
 */
package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

data class DeviceSearchListResponse(
    val result: DeviceListResult?,
) : BaseAPIResponse()
