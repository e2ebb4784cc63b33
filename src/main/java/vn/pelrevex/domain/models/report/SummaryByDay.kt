/*
 * Holds one device's daily report figures in nullable mutable fields; sum merges another record
 * into this one in place, so repeated calls build running totals.
 */
package vn.pelrevex.domain.models.report

data class SummaryByDay(
    var driveName: String? = null,
    var date: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var imei: String? = null,
    var name: String? = null,
    var totalEngineOnTime: Long? = null,
    var stopEngineOntime: Long? = null,
    var moveTime: Long? = null,
    var distance: Double? = null,
    var avgspeed: Double? = null,
    var maxspeed: Double? = null,
    var fuel: List<SummaryByDayFuel>? = null,
    var avgConsumption: Double? = null,
    var avgConsumerDst: Double? = null,
    var totalNumberSignal: Int? = null,
    var totalTimeSignal: Int? = null,
    var fuelExpectedDistance: Double? = null,
    var fuelExpectedEngine: Double? = null,
    var consumptionRateDistance: Double? = null,
    var consumptionRateEngine: Double? = null,
    var totalRecord: Int? = null,
    var isTotal:Boolean = false
) {
    /**
     * Distance and engine times are added, with a null incoming value counting as zero; if this
     * side is null the incoming value is taken as is, so 5.0 plus null gives 5.0.
     */
    fun sum(data: SummaryByDay) {
        distance =
            if (this.distance != null)
                distance!!.toDouble() + (data.distance?.toDouble() ?: 0.0)
            else
                data.distance

        stopEngineOntime =
            if (this.stopEngineOntime != null)
                this.stopEngineOntime!!.toLong() + (data.stopEngineOntime ?: 0)
            else
                data.stopEngineOntime

        totalEngineOnTime =
            if (this.totalEngineOnTime != null)
                this.totalEngineOnTime!!.toLong() + (data.totalEngineOnTime ?: 0)
            else
                data.totalEngineOnTime

        // A null incoming max speed counts as 0.0, so the larger value wins unless this side is
        // null, in which case the incoming value is taken.
        maxspeed =
            if (this.maxspeed == null || (data.maxspeed?.toDouble() ?: 0.0) > this.maxspeed!!.toDouble())
                data.maxspeed
            else
                this.maxspeed

        // Averages are not merged, so the average speed is cleared.
        avgspeed = null
        // Only each side's first fuel entry is summed; if this record has no entry, nothing is
        // added.
        val fuel = this.fuel?.firstOrNull()
        fuel?.consume = (fuel?.consume?.toDouble() ?: 0.0) + (data.fuel?.firstOrNull()?.consume ?: 0.0)
        fuel?.add = (fuel?.add?.toDouble() ?: 0.0) + (data.fuel?.firstOrNull()?.add ?: 0.0)
        fuel?.remove = (fuel?.remove?.toDouble() ?: 0.0) + (data.fuel?.firstOrNull()?.remove ?: 0.0)
        if (fuel != null) this.fuel = listOf(fuel)
    }
}
