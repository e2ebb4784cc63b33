/*
 * Holds a role's fields, permission list, ordering values and parent links, and lets Android pass
 * it between components as a Parcelable. The secondary constructor reads the fields back in
 * exactly the order writeToParcel writes them. CREATOR gives that constructor to the framework
 * when a parcel is unpacked.
 */
package vn.pelrevex.domain.models.user

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
    val id: String?,
    val name: String?,
    val description: String?,
    val createdAt: String?,
    val parentId: String?,
    val fullParentId: String?,
    val listPermission: List<String>?,
    val sortOrder: Int?,
    val type: Int?,
    val localeKey: String?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The field order here must match the parcel constructor, because swapping two writes shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(parentId)
        parcel.writeString(fullParentId)
        parcel.writeStringList(listPermission)
        // For a sortOrder of 5 this writes 1 and then 5, while null writes only 0, which the
        // reader turns back into null.
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(localeKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks for a static field named CREATOR, and the companion object's name supplies
     * it.
     */
    companion object CREATOR : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            return UserRole(parcel)
        }

        override fun newArray(size: Int): Array<UserRole?> {
            return arrayOfNulls(size)
        }
    }
}
