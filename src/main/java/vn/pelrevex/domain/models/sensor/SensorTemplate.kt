/*
 * A sensor template that carries an id, a name, a parameters string and an optional nested
 * SensorParameter through a Parcel. The nested object is written inline into the same parcel after
 * a presence flag, and createFromParcel reads it back at that same position through
 * SensorParameter.CREATOR.
 */
package vn.pelrevex.domain.models.sensor

import android.os.Parcel
import android.os.Parcelable

data class SensorTemplate(
    val id: Int?,
    val name: String?,
    val parameters: String?,
    val param: SensorParameter?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
        }
        parcel.writeString(name)
        parcel.writeString(parameters)
        parcel.apply {
            if (param == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested fields go straight into this parcel with no class name, so the reader
                // must call SensorParameter.CREATOR directly.
                param.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SensorTemplate> {
        override fun createFromParcel(parcel: Parcel): SensorTemplate {
            return SensorTemplate(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                parameters = parcel.readString(),
                param = if (parcel.readInt() != 0) SensorParameter.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SensorTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
