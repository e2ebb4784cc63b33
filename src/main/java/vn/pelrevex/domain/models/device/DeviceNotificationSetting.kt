/*
 * Wraps an optional list of notification events and carries it across an Android Parcel.
 * writeToParcel emits a presence flag, then the list size, then each event through
 * DeviceNotificationEvent.writeToParcel. The private constructor reads the same sequence back and
 * rebuilds each event with DeviceNotificationEvent.CREATOR.
 */
package vn.pelrevex.domain.models.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceNotificationSetting(
    val events: List<DeviceNotificationEvent>? = emptyList()
) : Parcelable {
    // A presence flag (0 = null) precedes the size and the events.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
            ArrayList<DeviceNotificationEvent>(size).apply {
                // Each event consumes its own fields in turn, so three written events need exactly
                // three reads here.
                repeat(size) { add(DeviceNotificationEvent.CREATOR.createFromParcel(parcel)) }
            }
        }}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 1 then 0 and comes back as an empty list, not null.
        if (events == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            events.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceNotificationSetting> {
            override fun createFromParcel(parcel: Parcel): DeviceNotificationSetting = DeviceNotificationSetting(parcel)
            override fun newArray(size: Int): Array<DeviceNotificationSetting?> = arrayOfNulls(size)
        }
    }
}
