/*
 * Nullable snapshot of a vehicle's driver state, with driving-time counters, RFID and update time;
 * each field may be null.
 */
package vn.pelrevex.domain.models.driver

data class VehicleDriverInfo(
    val driverId: Int?,
    val phone: String?,
    val hasDriver: Boolean?,
    val drivingOver4hNo: Int?,
    val drivingTime: Int?,
    val license: String?,
    val name: String?,
    val rfid: String?,
    val todayDrivingTime: Int?,
    val updateTime: Int?
)
