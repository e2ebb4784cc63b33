/*
 * API response whose result is a nullable list of device groups.
 */
package vn.pelrevex.domain.models.devicegroup

import vn.pelrevex.domain.models.BaseAPIResponse

data class DeviceGroupResponse(
    val result: List<DeviceGroup>?
) : BaseAPIResponse()
