/*
 * Models one recorded playback point of a device and turns its raw readings into lists of signals
 * and sensors ready for display. getAllSignalList joins the status signals from getSignalList with
 * the input signals from getIOList. Each optional entry is added only after a null check, a value
 * test or the matching IOSignalType's isInstalled answer for the given installedSignal.
 * getSensorList fills in the point's own Sensor objects in place from a detail list looked up by
 * id.
 */
package vn.pelrevex.domain.models.playback

import vn.pelrevex.domain.models.device.DeviceInstalledSignal
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.sensor.Battery
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.sensor.SensorDetail
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

data class DevicePoint (
    var address: String?,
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
    val sensors: List<Sensor>?,
    val speed: Double?,
    val time: Long?,
    val updatetimeUTC: Long?,
    val totalDistance: Double? = 0.0,
    val status: String?,
    val inputJson: DeviceInputJson?,
    val driver: VehicleDriver?,
){
    /**
     * Status signals (GSM, GPS, batteries) always come before the input signals in the returned
     * list.
     */
    fun getAllSignalList(installedSignal: DeviceInstalledSignal?): List<DeviceIOSignal> {
        val items = mutableListOf<DeviceIOSignal>()
        for (i in getSignalList(installedSignal))
            items.add(i)
        for (i in getIOList(installedSignal))
            items.add(i)
        return items
    }

    private fun getSignalList(installedSignal: DeviceInstalledSignal?): List<DeviceIOSignal> {
        val items = mutableListOf<DeviceIOSignal>()// GSM
        // raw GSM level (0..31) scaled to a percentage
        val gsmPercentage = ((gsm ?: 0) * 100) / 31

        // GSM and GPS are always added, with 0 used when null; for example, gsm 15 gives 1500 / 31
        // = 48 by integer division.
        items.add(
            DeviceIOSignal(
                IOSignalType.GSM,
                true,
                gsmPercentage
            )
        )

        items.add(
            DeviceIOSignal(
                IOSignalType.GPS,
                true,
                (gps ?: 0)
            )
        )

        // The `== true` test rejects a null battery, which lets the later battery accesses compile
        // without null checks.
        val isBatteryAvailable = battery?.isAvailable == true
        if (isBatteryAvailable && IOSignalType.BATTERY.isInstalled(installedSignal)) {
            val percent = battery.percent ?: 0
            val isCharged = battery.isCharged ?: false
            val batterySignal = DeviceIOSignal(
                IOSignalType.BATTERY,
                true,
                percent
            )
            batterySignal.valueBoolean = isCharged
            items.add(batterySignal)
        }

        // This local shadows the property; a null, zero or negative voltage adds no
        // EXTERNAL_BATTERY entry.
        val powerVoltage = powerVoltage ?: 0.0
        if (powerVoltage > 0.0) {
            items.add(
                DeviceIOSignal(
                    IOSignalType.EXTERNAL_BATTERY,
                    true,
                    powerVoltage
                )
            )
        }

        return items.toList()
    }

    private fun getIOList(installedSignal: DeviceInstalledSignal?): List<DeviceIOSignal> {
        val items = mutableListOf<DeviceIOSignal>()

        // Each input is added only when inputJson holds a non-null value for it and isInstalled
        // accepts that type.
        inputJson?.acc?.let { acc ->
            if (IOSignalType.IGNITION.isInstalled(installedSignal)) {
                items.add(
                    DeviceIOSignal(
                        IOSignalType.IGNITION,
                        true,
                        acc
                    )
                )
            }
        }

        inputJson?.engine?.let { engine ->
            if (IOSignalType.ENGINE.isInstalled(installedSignal)) {
                items.add(
                    DeviceIOSignal(
                        IOSignalType.ENGINE,
                        true,
                        engine
                    )
                )
            }
        }

        inputJson?.air?.let { air ->
            if (IOSignalType.AIR.isInstalled(installedSignal)) {
                items.add(
                    DeviceIOSignal(
                        IOSignalType.AIR,
                        true,
                        air
                    )
                )
            }
        }

        inputJson?.door?.let { door ->
            if (IOSignalType.DOOR.isInstalled(installedSignal)) {
                items.add(
                    DeviceIOSignal(
                        IOSignalType.DOOR,
                        true,
                        door
                    )
                )
            }
        }

        // DEFENCE has no isInstalled check; any non-negative value is included.
        inputJson?.defence?.let { defence ->
            if (defence >= 0) {
                items.add(
                    DeviceIOSignal(
                        IOSignalType.DEFENCE,
                        true,
                        defence
                    )
                )
            }
        }

        return items.toList()
    }

    fun hasSensors(): Boolean {
        // Returns false for both a null list and an empty one.
        return !sensors.isNullOrEmpty()
    }

    /**
     * The point's own Sensor objects are changed and returned, not copies, so the edits also show
     * through sensors. A sensor with no matching detail is still marked online and keeps its
     * earlier name, unit and type. A null sensors list gives an empty result.
     */
    fun getSensorList(sensorDetails: List<SensorDetail>): List<Sensor> {
        val items = sensors ?: listOf()
        items.forEach {
            it.isOnline = true
            val sensorDetail = getSensorDetail(it.id, sensorDetails)
            sensorDetail?.let { detail ->
                it.name = detail.name
                it.unit = detail.parameters?.unit
                it.type = detail.parameters?.typeSensor
            }
        }
        return items
    }

    /**
     * This is a linear scan, and when ids repeat the first match wins.
     */
    private fun getSensorDetail(sensorId: Int, details: List<SensorDetail>): SensorDetail? {
        details.forEach {
            if (it.id == sensorId) {
                return it
            }
        }
        return null
    }

    /**
     * Prefers the driver's name, then driverCode, and returns "-" when the driver or both fields
     * are null.
     */
    val driverName: String get() {
        return driver?.name ?: (driver?.driverCode ?: "-")
    }
}
