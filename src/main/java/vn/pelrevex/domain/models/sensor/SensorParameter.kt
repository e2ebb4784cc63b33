/*
 * A sensor's settings, all nullable, that Android can hand between components as a Parcelable.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must change together. Nullable numbers and the Boolean
 * are written as an int presence flag followed by the value only when present. Strings use
 * Parcel's own null support and need no flag.
 */
package vn.pelrevex.domain.models.sensor

import android.os.Parcel
import android.os.Parcelable

data class SensorParameter(
    val fx: String?,
    val max: Double?,
    val min: Double?,
    val type: String?,
    val typeSensor: String?,
    val unit: String?,
    val round: Int?,
    val decrease: Double?,
    val increase: Double?,
    val calibration: String?,
    val showOnMap: Boolean?,
    val parameterName:String?,
    val offset:Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fx)
        parcel.apply {
            // Example: max = 5.0 writes 1 then 5.0, while null writes only 0, and the reader skips
            // the double after seeing 0.
            if (max == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(max)
            }
        }
        parcel.apply {
            if (min == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(min)
            }
        }

        parcel.writeString(type)
        parcel.writeString(typeSensor)
        parcel.writeString(unit)
        parcel.apply {
            if (round == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(round)
            }
        }
        parcel.apply {
            if (decrease == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(decrease)
            }
        }
        parcel.apply {
            if (increase == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(increase)
            }
        }
        parcel.writeString(calibration)
        parcel.apply {
            if (showOnMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean goes out as an int after its flag, so showOnMap = false writes 1
                // then 0, and the reader maps any nonzero value to true.
                writeInt(if (showOnMap) 1 else 0)
            }
        }
        parcel.writeString(parameterName)
        parcel.apply {
            if (offset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(offset)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The parcel holds no field names, so a read made out of order silently shifts every later
     * value.
     */
    companion object CREATOR : Parcelable.Creator<SensorParameter> {
        override fun createFromParcel(parcel: Parcel): SensorParameter {
            // Kotlin evaluates these named arguments in the order written, so this order is the
            // read order and must match writeToParcel.
            return SensorParameter(
                fx = parcel.readString(),
                max = if (parcel.readInt() == 0) null else parcel.readDouble(),
                min = if (parcel.readInt() == 0) null else parcel.readDouble(),
                type = parcel.readString(),
                typeSensor = parcel.readString(),
                unit = parcel.readString(),
                round = if (parcel.readInt() == 0) null else parcel.readInt(),
                decrease = if (parcel.readInt() == 0) null else parcel.readDouble(),
                increase = if (parcel.readInt() == 0) null else parcel.readDouble(),
                calibration = parcel.readString(),
                showOnMap = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                parameterName=parcel.readString(),
                offset=if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<SensorParameter?> {
            return arrayOfNulls(size)
        }
    }
}
