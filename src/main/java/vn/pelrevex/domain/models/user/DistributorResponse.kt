/*
 * Extends the base API response with a nullable distributor result.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class DistributorResponse(val result: Distributor?) : BaseAPIResponse()
