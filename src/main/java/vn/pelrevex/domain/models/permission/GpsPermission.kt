/*
 * Lists permission roles whose type string equals the constant name. PermissionHelper compares
 * these strings against normalized profile entries, so each must stay lowercase with underscores.
 */
package vn.pelrevex.domain.models.permission

enum class GpsPermission(val type: String) {
    role_device_view_expired("role_device_view_expired"),
    role_map_live_camera("role_map_live_camera"),
    role_manage_camera_playback("role_manage_camera_playback"),
    role_manage_camera_photo("role_manage_camera_photo"),
    role_map_live_photo("role_map_live_photo"),
    role_device_edit_number_plate("role_device_edit_number_plate"),
    role_device_edit_sim("role_device_edit_sim"),
    role_manage_command("role_manage_command"),
    role_device_action_command("role_device_action_command")
}
