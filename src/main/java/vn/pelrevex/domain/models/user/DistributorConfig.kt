/*
 * Holds a distributor's contact settings, all nullable; Distributor turns most into trimmed,
 * non-null getters.
 */
package vn.pelrevex.domain.models.user

data class DistributorConfig(
    var email: String?,
    var address: String?,
    var hotline: String?,
    var phoneTechnical: String?,
    var phoneCustomerCare: String?
)
