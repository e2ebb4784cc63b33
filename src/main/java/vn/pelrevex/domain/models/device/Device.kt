/*
 * Models one tracked device as reported by the server, with mostly nullable fields for position,
 * status, power, sensors and installed signals. Status checks upper-case the status string and
 * compare it with VehicleStatus names, so matching ignores case and a null status matches none of
 * them. getIOSignalList combines those checks into one online flag, then builds display signals
 * from GSM, GPS, battery, external power, basic IO entries and defence, filtering some by the
 * install configuration in installSignal. The small formatters at the end turn power, satellite
 * and GSM values into display strings, with "-" as the fallback.
 */
package vn.pelrevex.domain.models.device

import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.driver.VehicleDriverInfo
import vn.pelrevex.domain.models.fence.Coordinate
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.sensor.Battery
import vn.pelrevex.domain.models.sensor.GSMInfo
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * ones that callers may change later.
 */
data class Device(
    val id: Int = 0,
    var name: String? = "",
    val imei: String? = "",
    var simno: String? = "",
    var numberPlate: String? = "",
    val frameNumber: String? = "",
    val VIN: String?,
    val groupId: Int?,
    val groupName: String?,
    var status: String?,
    val statusDuration: Int,
    val type: Int?,
    val favorite: Int?,
    val sensors: List<Sensor>? = listOf(),
    val activeDate: String?,
    val expiredAt: String?,
    val gps: Int?,
    var lat: Double?,
    var lng: Double?,
    var direction: Int?,
    val speed: Int?,
    val address: String?,
    val powerVoltage: Double?,
    val battery: Battery?,
    val dayDistance: Double?  /* distance in a day */,
    val drivingTime: Double?,
    val dayDrivingTime: Double?,
    val odometer: Double?,
    val odoEngine: Long?,
    val fuelToday: Double?,
    val stopEngineTS: Double?,
    var icon: DeviceIcon?,
    val geofenceObj: Fence?,
    val timestampUTC: Long?,
    val updatetimeUTC: Long?,
    val updatetimeGPS: Long?,
    val gsm: GSMInfo?,
    val driver: VehicleDriver?,
    val driverInfo: VehicleDriverInfo?,
    val basic: List<IOSignal>? = listOf(),
    val govManagement: String?,
    val defence: Int? = 0,
    val simStatus: Int?,
    val installSignal: DeviceInstalledSignal?,
    val photoIds: List<Int>?,
    var isTrackingOne: Boolean = false,
    var userId: String? = "",
    var cameras : List<Camera>?= emptyList(),
    var geocode: DeviceGeocode?,
    var apiTime: String? = ""
) {



    // Computed on every access, so it follows later changes to lat and lng; null unless both are
    // set.
    val coordinate: Coordinate?
        get() {
            if(lat == null || lng == null)
                return null
            return Coordinate(lat!!, lng!!)
        }

    val latLng: LatLng?
        get() {
            if (lat == null || lng == null)
                return null
            return LatLng(lat!!, lng!!)
        }

    // Only an explicit 0 counts as invalid; a null simStatus does not.
    fun simIsNotValid(): Boolean {
        return simStatus==0
    }

    // Upper-casing first means "expired" and "Expired" both match EXPIRED.
    fun isExpired(): Boolean {
        val status = status?.uppercase() ?: ""
        return status == VehicleStatus.EXPIRED.name
    }

    fun isRunning(): Boolean {
        val status = status?.uppercase() ?: ""
        return status == VehicleStatus.RUN.name
    }

    fun isInactiveOrNoData(): Boolean {
        val status = status?.uppercase() ?: ""
        return status == VehicleStatus.INACTIVE.name ||
                status == VehicleStatus.NODATA.name
    }

    // A null list and an empty list both give false.
    fun hasSensors(): Boolean {
        return (sensors ?: emptyList()).isNotEmpty()
    }

    // A driver alone is enough; driverInfo counts only when the RFID signal is installed.
    fun hasDriverInfo(): Boolean {
        return (isInstalled(IOSignalType.RFID) && driverInfo != null) || driver != null
    }

    // Decided by photoIds, not by the cameras list.
    fun hasCameras(): Boolean {
        return (photoIds ?: emptyList()).isNotEmpty()
    }

    // Null maps to -1, so only 0 or above means the feature exists; 0 is present but off, and
    // defenceIsOn needs exactly 1.
    fun hasDefenceFeature(): Boolean {
        return (defence ?: -1) >= 0
    }

    fun defenceIsOn(): Boolean {
        return defence == 1
    }

    // Only LOST_GPRS counts as offline, so a null or unknown status reads as online.
    fun isOnline(): Boolean {
        val status = status?.uppercase() ?: ""
        return status != VehicleStatus.LOST_GPRS.name
    }

    /** isInstalled + isO/Off signal for basic IO signals including power signals */
    fun getIOSignalList() : List<DeviceIOSignal> {
        val iOSignalList = mutableListOf<DeviceIOSignal>()

        // Expired, inactive and no-data devices are shown as offline
        val isExpired: Boolean = isExpired()
        // Example: status "RUN" gives true via isOnline(), while "NODATA" gives false even though
        // isOnline() alone would say true.
        val isOnline: Boolean =
            if (isExpired || isInactiveOrNoData()) {
                false
            } else {
                isOnline()
            }

        val basic: List<IOSignal> = basic ?: listOf()
        // This early return comes before the GSM, GPS, battery and defence entries, so a device
        // with no basic signals gets an empty list even when those values exist.
        if (basic.isEmpty()) {
            return iOSignalList
        }
        // Signal Power (GSM): always installed
        this.gsm?.let {
            // GSM is added whenever a level is present, with no install check.
            it.level?.let { level ->
                iOSignalList.add(DeviceIOSignal(IOSignalType.GSM, isOnline, level))
            }
        }
        // Signal Power (GPS): always installed
        this.gps?.let {
            iOSignalList.add(DeviceIOSignal(IOSignalType.GPS, isOnline, it))
        }
        // Signal Power (Battery)
        battery?.let {
            if (it.isAvailable == true && isInstalled(IOSignalType.BATTERY)) {
                // A missing percent is shown as 0.
                val value: Int = ( if (it.percent != null) it.percent else 0 )!!
                val isCharge = it.isCharged ?: false

                val deviceIOSignal =
                    DeviceIOSignal(IOSignalType.BATTERY, isOnline, value)
                deviceIOSignal.valueBoolean = isCharge
                iOSignalList.add(deviceIOSignal)
            }
        }
        // Signal Power (External Battery)
        val powerVoltEB: Double = powerVoltage ?:  0.0
        // Zero, negative or missing voltage adds no external-battery entry.
        if (powerVoltEB > 0 && isInstalled(IOSignalType.EXTERNAL_BATTERY)) {
            iOSignalList.add(
                DeviceIOSignal(
                    IOSignalType.EXTERNAL_BATTERY, isOnline, powerVoltEB)
            )
        }
        // Basic IO Signals
        for (ioSignal in basic) {
            // Signals whose type() is null are skipped rather than failing.
            val signalType: IOSignalType = ioSignal.type() ?: continue
            if (!isInstalled(signalType)) {
                continue
            }
            iOSignalList.add(
                DeviceIOSignal(
                    signalType, isOnline, ioSignal.value, ioSignal.startTime))
        }
        // guard/disguard (defence)
        this.defence?.let {
            // Same rule as hasDefenceFeature: 0 and 1 are added, negatives are not.
            if (it >= 0) {
                iOSignalList.add(DeviceIOSignal(IOSignalType.DEFENCE, isOnline, it))
            }
        }
        // Returns a read-only copy of the mutable list built above.
        return iOSignalList.toList()
    }

    // The parameter name shadows the enum type, so the call goes to the passed value, with
    // installSignal possibly null.
    private fun isInstalled(IOSignalType: IOSignalType): Boolean {
        return IOSignalType.isInstalled(installSignal)
    }

    fun getSensorList(): List<Sensor> {
        val expandableSensorList = sensors ?: emptyList()
        val online = isOnline()
        // Mutates the shared Sensor objects in place and uses only isOnline(), so an expired
        // device's sensors can still be marked online.
        for (sensor in expandableSensorList) {
            sensor.isOnline = online
        }
        return expandableSensorList
    }

    /** Converts this device to a DeviceDetail holding its basic fields */
    fun toDetail(): DeviceDetail {
        // Copies only identity and display fields; a userId that is not numeric becomes null.
        val detail = DeviceDetail()
        detail.id = id

        detail.imei = imei
        detail.icon = icon?.id
        detail.userId = userId?.toIntOrNull()

        detail.type = type
        detail.name = name
        detail.simno = simno
        return detail;
    }

    // Shown by default when installSignal or its todayDistance flag is null.
    fun isShowTodayDistance(): Boolean {
        // Show today distance
        return installSignal?.todayDistance ?: true
    }

    fun getPowerVoltStatus(): String {
        powerVoltage?.let {
            // Example: 12.5 gives "12.5 (V)".
            return String.format("%s (V)",powerVoltage)
        }
        return "-";
    }

    fun getGpsSatelliteStatus(): String {
        gps?.let {
            // Zero satellites is shown as "-", the same as a missing value.
            return if (it != 0) it.toString() else "-"
        }
        return "-"
    }

    fun getGsmLevelStatus(): String {
        gsm?.let {
            it.level?.let {
                // "%%" prints a literal percent sign, so level 20 gives "20 (%)", while 0 gives
                // "-".
                return if (it != 0) String.format("%s (%%)",it) else "-";
            }
        }
        return "-"
    }
}
