/*
 * Turns device and playback-point data into display values for the UI: status colors and texts,
 * formatted times, coordinates, battery, speed or elapsed status time, and a service-expiry
 * countdown. Every function lives in the companion object and keeps no state. Status color and
 * status text each have a public overload for Device and one for DevicePoint. Each overload works
 * out the ACC and engine flags and hands them, with the status string, to a private mapping.
 * Device flags come from the basic signal list and point flags from inputJson. Expiry checks
 * compare against AppState's server date and the warning window from ThemeHelper.
 */
package vn.pelrevex.common.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.signal.IOSignalType

class DeviceHelper {
    companion object {
        /**
         * Returns null when either coordinate is missing, so callers must handle "no position"
         * rather than getting a marker at 0,0.
         */
        fun getCoordinate(geoPoint: GeoPoint): LatLng? {
            val lat = geoPoint.lat ?: return null
            val lng = geoPoint.lng ?: return null
            return LatLng(lat, lng)
        }

        /**
         * ACC counts as on only when some basic signal has type exactly "ignition"
         * (case-sensitive) and value 1. A null list gives false.
         */
        private fun isAccOn(device: Device): Boolean {
            val basic = device.basic ?: listOf()
            basic.forEach { signal ->
                if (signal.type == "ignition" && signal.value == 1) {
                    return true
                }
            }
            return false
        }

        /**
         * Engine counts as on only when some basic signal has type exactly "engine"
         * (case-sensitive) and value 1. A null list gives false.
         */
        private fun isEngineOn(device: Device): Boolean {
            val basic = device.basic ?: listOf()
            basic.forEach { signal ->
                if (signal.type == "engine" && signal.value == 1) {
                    return true
                }
            }
            return false
        }

        /**
         * For a playback point, a null inputJson or any value other than 1 counts as off.
         */
        private fun isAccOn(point: DevicePoint): Boolean {
            return point.inputJson?.acc == 1
        }

        private fun isEngineOn(point: DevicePoint): Boolean {
            return point.inputJson?.engine == 1
        }

        @ColorRes
        fun getStatusColorResourceId(device: Device): Int {
            val isAccOn = isAccOn(device)
            val isEngineOn = isEngineOn(device)
            return getStatusColorResourceId(device.status.orEmpty(), isAccOn, isEngineOn)
        }

        @ColorRes
        fun getStatusColorResourceId(point: DevicePoint): Int {
            val isAccOn = isAccOn(point)
            val isEngineOn = isEngineOn(point)
            return getStatusColorResourceId(point.status.orEmpty(), isAccOn, isEngineOn)
        }

        @ColorRes
        private fun getStatusColorResourceId(deviceStatus: String, isAccOn: Boolean, isEngineOn: Boolean): Int {
            return when (deviceStatus.uppercase()) {
                VehicleStatus.RUN.name -> R.color.colorCarRun
                VehicleStatus.STOP.name -> {
                    if (!isAccOn && !isEngineOn) {
                        R.color.colorCarStop
                    } else {
                        R.color.colorCarStopIgnitionOn
                    }
                }
                VehicleStatus.STOP_IGNITION_ON.name -> R.color.colorCarStopIgnitionOn
                VehicleStatus.LOST_GPS.name -> R.color.colorCarLostGPS
                VehicleStatus.LOST_GPRS.name -> R.color.colorCarLostGPRS
                VehicleStatus.EXPIRED.name -> R.color.colorCarExpired
                VehicleStatus.HISTORY_TRANSFER.name -> R.color.colorCarHistory
                VehicleStatus.NODATA.name -> R.color.colorCarNoData
                VehicleStatus.INACTIVE.name -> R.color.colorCarInactive
                else -> R.color.colorCarNoData
            }
        }

        /**
         * Kotlin's % keeps the sign, so 450 gives 90 while -90 stays -90. A null device or
         * direction gives 0.
         */
        fun getDirection(device: Device?): Int {
            val direction = device?.direction ?: 0
            return direction % 360
        }

        fun getGPSDateTime(device: Device?): String {
            return if (device != null) {
                DateTimeHelper.timeUtcToString(device.timestampUTC)
            } else ""
        }

        fun getUpdateDateTime(device: Device?): String {
            return if (device != null) {
                DateTimeHelper.timeUtcToString(device.updatetimeUTC)
            } else ""
        }

        fun getDateTime(point: DevicePoint): String {
            // A missing point time is formatted as 0L.
            return DateTimeHelper.timeUtcToString(point.time ?: 0L)
        }

        fun getSpeedOrDuration(context: Context,point: DevicePoint): String {
            return "${point.speed} km/h"
        }

        /**
         * A running device shows its speed, and an inactive or no-data device shows an empty
         * string. Any other device shows statusDuration in parentheses, written with up to units
         * parts. The duration is formatted before the branch even when the result does not use it.
         */
        fun getSpeedOrDuration(context: Context, device: Device, units: Int = 2): String {
            val statusDuration = device.statusDuration
            val duration = DateTimeHelper.durationFromSecondsFull(context, statusDuration.toFloat(), units)
            val speedOrDuration = if (device.isRunning()) {
                "${device.speed} km/h"
            } else {
                if(device.isInactiveOrNoData()){
                    ""
                }else {
                    "(${duration})"
                }
            }
            return speedOrDuration
        }

        fun getStatusStringResourceId(device: Device): Int {
            val isAccOn = isAccOn(device)
            val isEngineOn = isEngineOn(device)
            return getStatusStringResourceId(device.status.orEmpty(), isAccOn, isEngineOn)
        }

        fun getStatusStringResourceId(point: DevicePoint): Int {
            val isAccOn = isAccOn(point)
            val isEngineOn = isEngineOn(point)
            return getStatusStringResourceId(point.status.orEmpty(), isAccOn, isEngineOn)
        }


        @StringRes
        private fun getStatusStringResourceId(deviceStatus: String, isAccOn: Boolean, isEngineOn: Boolean): Int {
            return when (deviceStatus.uppercase()) {
                VehicleStatus.RUN.name -> R.string.vehicle_status_run
                VehicleStatus.STOP.name -> when {
                    isEngineOn -> R.string.vehicle_status_stopEngineOn
                    isAccOn -> R.string.vehicle_status_stopAccOn
                    else -> R.string.vehicle_status_stop
                }
                VehicleStatus.STOP_IGNITION_ON.name -> R.string.vehicle_status_stopAccOn
                VehicleStatus.LOST_GPS.name -> R.string.vehicle_status_stop
                VehicleStatus.LOST_GPRS.name -> R.string.vehicle_status_lostGprs
                VehicleStatus.EXPIRED.name -> R.string.vehicle_status_expired
                VehicleStatus.HISTORY_TRANSFER.name -> R.string.vehicle_status_historyTransfer
                VehicleStatus.NODATA.name -> R.string.vehicle_status_noData
                VehicleStatus.INACTIVE.name -> R.string.vehicle_status_inactive
                else -> R.string.vehicle_status_noData
            }
        }

        /**
         * The signal checked depends on the app variant: IGNITION when ThemeHelper.isAdvancedApp()
         * is true, otherwise ENGINE. Here the signal type is uppercased before the comparison, so
         * its case does not matter.
         */
        fun getEngineIsOn(device: Device): Boolean {
            val basic = device.basic ?: listOf()
            val signal = if (ThemeHelper.isAdvancedApp()) IOSignalType.IGNITION else IOSignalType.ENGINE
            val result = basic.find { basic ->
                basic.type?.uppercase() == signal.name && basic.value == 1
            }
            return result != null
        }

        @StringRes
        fun getEngineStatusStringResourceId(device: Device): Int {
            val basic = device.basic ?: listOf()
            val signal = if (ThemeHelper.isAdvancedApp()) IOSignalType.IGNITION else IOSignalType.ENGINE
            val result = basic.find { item ->
                item.type?.uppercase() == signal.name && item.value == 1
            }
            return if(result != null) R.string.common_status_on else R.string.common_status_off
        }


        private fun getStatusDuration(device: Device): String {
            val statusDuration = device.statusDuration
            return DateTimeHelper.durationFromSeconds(statusDuration)
        }

        /**
         * Returns the text before the first space, so "a b" gives "a". A string with no space is
         * returned whole.
         */
        fun getOnlyDate(datetime: String): String {
            val list = datetime.split(" ")
            return if (list.isEmpty()) ""
            else list.first()
        }

        /**
         * A missing device or coordinate becomes 0.0, which counts as N and E. The sign stays in
         * the number: lat -10.5 and lng 106.7 give "S-10.5,E106.7".
         */
        fun getCoordinateString(device: Device?): String {
            val lat = device?.lat ?: 0.0
            val lng = device?.lng ?: 0.0
            val northOrSouth = if (lat >= 0) "N" else "S"
            val eastOrWest = if (lng >= 0) "E" else "W"
            return "$northOrSouth${lat},$eastOrWest${lng}"
        }

        /**
         * A percentage is shown only when the battery is explicitly marked available. An available
         * battery with a null percent shows "0 %".
         */
        fun getBatteryPercent(device: Device?): String {
            if (device == null) return ""
            val battery = device.battery ?: return ""
            if (battery.isAvailable == true) {
                val percent = battery.percent ?: 0
                return "$percent %"
            }
            return ""
        }

        /**
         * RUN shows the speed, and every other status shows the short duration in parentheses.
         * INACTIVE and NODATA are checked after the text is built and return an empty string.
         */
        fun getSpeedOrDuration(device: Device?): String {
            if (device == null) return ""
            val status = device.status.orEmpty().uppercase()
            val speedOrDuration = if (status == VehicleStatus.RUN.name) {
                "${device.speed} km/h"
            } else {
                "(${getStatusDuration(device)})"
            }
            if (status == VehicleStatus.INACTIVE.name ||
                status == VehicleStatus.NODATA.name ||
                status == VehicleStatus.INACTIVE.name) return ""
            return speedOrDuration
        }

        /**
         * Same rules as the short variant, but a non-null context switches the duration to its
         * full wording. Without a context it falls back to the short form.
         */
        fun getSpeedOrDurationFull(device: Device?, context: Context?): String {
            if (device == null) return ""
            val status = device.status.orEmpty().uppercase()
            val speedOrDuration = if (status == VehicleStatus.RUN.name) {
                "${device.speed} km/h"
            } else {
                if(context != null)
                    "(${
                        DateTimeHelper.durationFromSecondsFull(
                            context,
                            device.statusDuration.toFloat()
                        )
                    })"
                else
                    "(${getStatusDuration(device)})"
            }
            if (status == VehicleStatus.INACTIVE.name ||
                status == VehicleStatus.NODATA.name ||
                status == VehicleStatus.INACTIVE.name) return ""
            return speedOrDuration
        }

        /**
         * Returns null when there is no expiry or it cannot be parsed. TimeUnit.convert truncates
         * toward zero, and the +1 counts the expiry day itself. For example, 36 hours left gives 1
         * and then 2, 12 hours past gives 0 and then 1, and 30 hours past gives -1 and then 0.
         */
        fun getServiceRemainingDays(device: Device): Long? {
            val expiredAt = device.expiredAt
            return if (expiredAt.isNullOrEmpty()) null
            else {
                val serverDate = AppState.getServerDate()
                val expiredDate = DateTimeHelper.toDateUTCFromDateUTCString(expiredAt) ?: return null
                val diffTime = expiredDate.time - serverDate.time
                val diffDays = TimeUnit.DAYS.convert(diffTime, TimeUnit.MILLISECONDS)
                diffDays + 1
            }
        }

        fun isSoonExpired(device: Device): Boolean {
            val remainingDays = getServiceRemainingDays(device)
            // Unknown remaining days are replaced with one day past the warning window, so the
            // result is false. With a window of 7, days 0 through 6 give true, while 7 or any
            // negative value gives false.
            val days = remainingDays ?: (ThemeHelper.maximumWarningServiceDates() + 1L)
            LogHelper.logDebug(this.javaClass, "isSoonExpired: $days")
            return days >= 0 && days < ThemeHelper.maximumWarningServiceDates()
        }
    }
}
