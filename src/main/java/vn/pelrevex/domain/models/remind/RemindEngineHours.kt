package vn.pelrevex.domain.models.remind

/** Nhắc giờ máy. */
data class RemindEngineHours(
    var isEngineHours: Boolean? = false,
    var engineHoursOld: Int? = 0,
    var engineHoursAfter: Int? = 0,
    var engineHoursBefore: Int? = 0,
)
