/*
 * Holds one notification event (an optional on/off flag, a type string and an optional number) and
 * flattens it to an Android Parcel and back. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order: active, type, value. CREATOR exposes that constructor so
 * Android and DeviceNotificationSetting can rebuild events.
 */
package vn.pelrevex.domain.models.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceNotificationEvent(
    val active: Boolean?,
    val type: String,
    val value: Int?
) : Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For example, active = false writes 1 then 0, whereas a null active writes only a
            // single 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(type)
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceNotificationEvent> {
            override fun createFromParcel(parcel: Parcel): DeviceNotificationEvent = DeviceNotificationEvent(parcel)
            override fun newArray(size: Int): Array<DeviceNotificationEvent?> = arrayOfNulls(size)
        }
    }
}
