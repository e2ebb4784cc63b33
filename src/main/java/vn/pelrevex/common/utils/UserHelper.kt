/*
 * Maps user types, roles and role names to Android drawable, color and string resource ids.
 * Callers usually turn a role into a UserType with getUserTypeFromRole and then ask for its
 * drawable or color, while getUserIcon reads the raw type string of a User. All state is fixed and
 * held in the companion object.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserIcon
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.domain.models.user.UserType

class UserHelper {
  companion object {
    private val defaultIcon = UserIcon(
      R.drawable.ic_user_normal,
      R.color.user_normal
    )
    /**
     * Keyed by each UserType's type string. Lookup is exact, so a string that differs only in case
     * misses and gets defaultIcon.
     */
    private val hashmap = hashMapOf(
      UserType.ADMIN.type to UserIcon(
        R.drawable.ic_user_distributor,
        R.color.user_distributor
      ),
      UserType.DISTRIBUTOR.type to UserIcon(
        R.drawable.ic_user_distributor,
        R.color.user_distributor
      ),
      UserType.USER.type to UserIcon(
        R.drawable.ic_user_normal,
        R.color.user_normal
      )
    )

    /**
     * Returns the same login_account drawable for every type. The when has no else, so a new
     * UserType needs its own branch here.
     */
    fun getUserTypeDrawableId(userType: UserType, distributorId: Int = 0): Int {
      return when (userType) {
        UserType.ADMIN -> R.drawable.login_account
        UserType.DISTRIBUTOR -> R.drawable.login_account
        UserType.USER -> R.drawable.login_account
      }
    }

    fun getUserTypeColorId(userType: UserType, distributorId: Int = 0): Int {
      LogHelper.logDebug(this::class.java, "getColorId $userType with $distributorId")
      return when (userType) {
        UserType.ADMIN -> R.color.user_admin
        // A positive distributorId picks the official color, so 5 gives user_distributor_official
        // and the default 0 gives user_distributor.
        UserType.DISTRIBUTOR -> if (distributorId > 0) R.color.user_distributor_official else R.color.user_distributor
        UserType.USER -> R.color.user_normal
      }
    }

    /**
     * A null user becomes an empty key, which is not in the table, so it gets defaultIcon.
     */
    fun getUserIcon(user: User?): UserIcon {
      val color = user?.type ?: ""
      return hashmap.getOrDefault(color, defaultIcon)
    }

    private fun isDistributor(profile: UserProfile?) =
      profile?.type?.equals(UserType.ADMIN.type,true) == true ||
          profile?.type?.equals(UserType.DISTRIBUTOR.type,true) == true

    fun getUserTypeFromRole(roleType: UserRoleType): UserType {
      return when (roleType) {
        // Only the management and distributor roles map to DISTRIBUTOR, and ADMIN is never
        // returned.
        UserRoleType.MANAGE,
        UserRoleType.MANAGE_VN,
        UserRoleType.DISTRIBUTOR,
        UserRoleType.DISTRIBUTOR_VN,
        UserRoleType.DISTRIBUTOR_CTV -> UserType.DISTRIBUTOR

        UserRoleType.MONITOR,
        UserRoleType.PERSONAL,
        UserRoleType.END_USER,
        UserRoleType.END_USER_CTV -> UserType.USER

        UserRoleType.USER,
        UserRoleType.USER_BASIC,
        UserRoleType.FOREIGN -> UserType.USER

        else -> UserType.USER
      }
    }

    fun getRoleTypeStringId(roleType: UserRoleType): Int {
      return when (roleType) {
        UserRoleType.MANAGE -> R.string.user_role_manage
        UserRoleType.MANAGE_VN -> R.string.user_role_manage_vn
        UserRoleType.DISTRIBUTOR -> R.string.user_role_distributor
        UserRoleType.DISTRIBUTOR_VN -> R.string.user_role_distributor_vn
        UserRoleType.DISTRIBUTOR_CTV -> R.string.user_role_distributor_ctv
        UserRoleType.MONITOR -> R.string.user_role_monitor
        UserRoleType.PERSONAL -> R.string.user_role_personal
        UserRoleType.END_USER -> R.string.user_role_end_user
        UserRoleType.END_USER_CTV -> R.string.user_role_end_user_ctv
        UserRoleType.USER -> R.string.user_role_user
        UserRoleType.USER_BASIC -> R.string.user_role_user_basic
        UserRoleType.FOREIGN -> R.string.user_role_foreign
      }
    }

    /**
     * Compares with the enum constant name exactly and returns null when none matches.
     */
    fun getRoleType(localeKey: String): UserRoleType? {
      return UserRoleType.values().find { it.name == localeKey }
    }
  }
}
