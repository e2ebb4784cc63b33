/*
 * Holds one user record as nullable strings plus an optional integer distributor id, and lets it
 * travel inside an Android Parcel. The secondary constructor and writeToParcel must handle the
 * fields in the same order, since Parcel reads back in write order. The CREATOR companion rebuilds
 * instances through that constructor. userType turns the raw type string into a UserType.
 */
package vn.pelrevex.domain.models.user

import android.os.Parcel
import android.os.Parcelable

data class User(
    val id: String?,
    val path: String?,
    val username: String?,
    val type: String?,
    var name: String?,
    val parentId: String?,
    val aliasId: String?,
    val stockDevice: String?,
    val totalDevice: String?,
    val distributorId: Int?,
) : Parcelable {

    /**
     * Any type that matches neither ADMIN nor DISTRIBUTOR, including null, falls back to USER.
     */
    val userType: UserType
        get() {
            return when (type) {
                UserType.ADMIN.type -> {
                    UserType.ADMIN
                }

                UserType.DISTRIBUTOR.type -> {
                    UserType.DISTRIBUTOR
                }

                else -> {
                    UserType.USER
                }
            }
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing distributorId; otherwise the value follows.
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(path)
            writeString(username)
            writeString(type)
            writeString(name)
            writeString(parentId)
            writeString(aliasId)
            writeString(stockDevice)
            writeString(totalDevice)
            // The inner writeInt(1) runs inside let, before the outer writeInt. A present id is
            // therefore written as two ints, so 42 becomes [1, 42], while null writes a single 0,
            // which is what the constructor's check expects.
            writeInt(distributorId?.let {
                writeInt(1)
                return@let it
            } ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
