/*
 * Adds an optional list of device PIN codes to the shared API response fields.
 */
package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

data class PINCodeResponse(
    val result: List<DevicePINCode>?,
) : BaseAPIResponse()
