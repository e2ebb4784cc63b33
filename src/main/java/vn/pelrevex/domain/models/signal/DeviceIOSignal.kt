/*
 * Holds one parcelable reading of a device I/O signal, in which normally only the value field that
 * matches the signal's kind is set. The two-argument constructor sets type, valueText and unit to
 * empty strings and the other values to null. The typed constructors build on it, then assign one
 * value and an optional start time.
 */
package vn.pelrevex.domain.models.signal

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceIOSignal(
    var signalType: IOSignalType,
    var type: String?,
    var valueInt: Int?,
    var valueBoolean: Boolean?,
    var valueDouble: Double?,
    var valueText: String?,
    var unit: String?,
    var startTimeUTC: Int?,
    var isOnline: Boolean?,
) : Parcelable {
    constructor(signalType: IOSignalType, isOnline: Boolean?) : this(
        signalType,
        "",
        null,
        null,
        null,
        "",
        "",
        null,
        isOnline
    )

    /**
     * These overloads differ only in the type of the value, so passing a bare null as the value is
     * ambiguous and will not compile.
     */
    constructor(signalType: IOSignalType, isOnline: Boolean?, valueInt: Int?, startTimeUTC: Int? = null): this(signalType, isOnline) {
        this.valueInt = valueInt
        this.startTimeUTC = startTimeUTC
    }
    constructor(signalType: IOSignalType, isOnline: Boolean?, valueBoolean: Boolean?, startTimeUTC: Int? = null): this(signalType, isOnline) {
        this.valueBoolean = valueBoolean
        this.startTimeUTC = startTimeUTC
    }
    constructor(signalType: IOSignalType, isOnline: Boolean?, valueDouble: Double?, startTimeUTC: Int? = null): this(signalType, isOnline) {
        this.valueDouble = valueDouble
        this.startTimeUTC = startTimeUTC
    }
}
