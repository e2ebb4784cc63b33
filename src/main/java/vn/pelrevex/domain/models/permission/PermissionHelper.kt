/*
 * Keeps one shared permission list parsed from a profile string. parsePermissionFromProfile must
 * run first; until then, hasPermission and canSendCommand see an empty list and return false.
 */
package vn.pelrevex.domain.models.permission

import java.util.Locale

class PermissionHelper {
    companion object {
        private var permissions: List<String> = emptyList()

        fun parsePermissionFromProfile(permissionStr: String) {
            permissions = emptyList()
            val list = permissionStr.split(",")
            if (list.isEmpty()) return
            permissions = list.map {
                // For example, "Role.Manage.Command" becomes "role_manage_command"; surrounding
                // spaces are not trimmed.
                it.lowercase(Locale.getDefault()).replace(".", "_")
            }
        }

        fun hasPermission(permission: GpsPermission): Boolean {
            return permissions.contains(permission.type)
        }

        fun canSendCommand(): Boolean {
            return hasPermission(GpsPermission.role_manage_command)
        }
    }
}
