/*
 * An API response that extends BaseAPIResponse and carries a nullable list of DeviceDetail
 * results.
 */
package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

data class DeviceListResponse(
    val result: List<DeviceDetail>?
) : BaseAPIResponse()
