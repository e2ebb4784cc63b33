/*
 * Extends the base API response with a nullable dashboard statistics result.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class DashboardStatisticResponse(
    val result: DashboardStatisticResult?
) : BaseAPIResponse()
