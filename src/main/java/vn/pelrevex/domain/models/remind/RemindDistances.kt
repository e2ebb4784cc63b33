package vn.pelrevex.domain.models.remind

/** Nhắc KM. */
data class RemindDistances(
    var isDistance: Boolean? = false,
    var distanceOld: Int? = 0,
    var distanceAfter: Int? = 0,
    var distanceBefore: Int? = 0,
)
