package vn.pelrevex.domain.models.remind

/** Nhắc hạn. */
data class RemindDate(
    var isDate: Boolean? = true,
    var dateOld: String? = null,
    var dateAfter: String? = null,
    var dayBefore: Int? = 3,
)
