/*
 * Holds a user's profile, mostly as nullable strings, and derives a role from the raw type string.
 * userType maps it to an enum value, isDistributor builds on userType, and toUser copies a subset
 * of the fields into a User.
 */
package vn.pelrevex.domain.models.user

data class UserProfile(
    val id: String?,
    val parentId: String?,
    val aliasId: String?,
    val path: String?,
    val username: String?,
    val passWord: String?,
    val type: String?,
    var name: String?,
    val surname: String?,
    var address: String?,
    var email: String?,
    var phone: String?,
    val description: String?,
    val status: String?,
    val active: String?,
    val createdAt: String?,
    val editedAt: String?,
    val stockDevice: String?,
    val totalDevice: String?,
    val totalPoint: String?,
    val currentPoint: String?,
    val isRenewed: String?,
    val timezone: String?,
    val language: String?,
    val unitDistance: String?,
    val unitVolume: String?,
    val unitTemperature: String?,
    val unitWeight: String?,
    val dateFormat: String?,
    val timeFormat: String?,
    val weekFirstDay: String?,
    val markerStyle: String?,
    val carSorting: String?,
    val decimalSeparator: String?,
    val permission: String?,
    val startTime: String?,
    val endTime: String?,
    val pageMain: String?,
    val roleId: Int,
    val roleName: String?,
    val apiKeys: List<String>?,
    val hasChild: Boolean,
    val distributorId: Int?,
    val isCheckProfile: Int?,
    var avatar: AvatarDetail?
) {
    /**
     * Compares type with each enum constant's type value in turn; null or any unmatched string
     * falls back to USER.
     */
    val userType: UserType
        get() = when (type) {
            UserType.ADMIN.type -> UserType.ADMIN
            UserType.DISTRIBUTOR.type -> UserType.DISTRIBUTOR
            else -> UserType.USER
        }

    /**
     * Admins count as distributors too, so admin accounts pass any check that uses this flag.
     */
    val isDistributor: Boolean
        get() = userType == UserType.DISTRIBUTOR || userType == UserType.ADMIN

    /**
     * Copies ten identifying and device-count fields, using the current value of the mutable name;
     * settings, points, permissions and the avatar are not carried over.
     */
    fun toUser(): User = User(
        id = id,
        path = path,
        username = username,
        type = type,
        name = name,
        parentId = parentId,
        aliasId = aliasId,
        stockDevice = stockDevice,
        totalDevice = totalDevice,
        distributorId = distributorId
    )
}
