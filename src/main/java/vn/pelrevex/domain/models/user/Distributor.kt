/*
 * Describes a distributor and derives its contact details from an optional config; every stored
 * field is mutable and nullable.
 */
package vn.pelrevex.domain.models.user

data class Distributor(
    var id: Int?,
    var name: String?,
    var userId: Int?,
    var config: DistributorConfig?,
    var description: String?
) {
    /**
     * Each contact getter recomputes on every read: a null config or field gives an empty string,
     * otherwise the value trimmed of surrounding whitespace.
     */
    val email: String get() = config?.email.orEmpty().trim()
    val hotlineNumber: String get() = config?.hotline.orEmpty().trim()
    val technicalNumber: String get() = config?.phoneTechnical.orEmpty().trim()
    val customerCareNumber: String get() = config?.phoneCustomerCare.orEmpty().trim()
}
