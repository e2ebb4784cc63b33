package vn.pelrevex.domain.models.datalog

import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.domain.models.sensor.Battery
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.signal.IOSignal

/**
 * Only address and distance are mutable; both distance fields default to 0.0 when omitted.
 */
data class DataLogPoint(
    /** Địa chỉ, có thể cập nhật sau. */
    var address: String?,

    /** IO list of signals. */
    val base: List<IOSignal>?,

    val battery: Battery?,

    val direction: Int?,

    var distance: Double? = 0.0,

    val geofenceId: Int?,

    val gps: Int?,

    val gsm: Int?,

    val lat: Double?,
    val lng: Double?,

    val powerVoltage: Double?,

    val sensor: List<Sensor>?,

    val speed: Double?,

    val time: Long?,

    val updatetimeUTC: Long?,

    val vin: String?,

    val totalDistance: Double? = 0.0,
) {
    val latLng: LatLng? get() {
        // A missing lat or lng returns null from the getter before LatLng is built, so no
        // half-filled position is produced.
        return LatLng(lat ?: return null, lng ?: return null)
    }
}
