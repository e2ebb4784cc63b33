/*
 * Builds the action lists offered for a device and maps each action type to its icon and title
 * resources. The three list builders differ only in their fixed leading entries. Each appends
 * SEND_COMMAND last, and only when PermissionHelper.canSendCommand() allows it, so the result
 * depends on the permission at call time. The two mapping methods cover the same types case for
 * case. Types without a case fall back to a generic icon and the common_empty title.
 */
package vn.pelrevex.common.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.pelrevex.common.R
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.permission.PermissionHelper

class DeviceActionHelper {
    companion object {
        /**
         * Builds a fresh list on each call in the order TRACKING, ROUTES, PLAYBACK, INFO, then the
         * optional SEND_COMMAND, giving four or five entries.
         */
        fun getBasicAction(): List<DeviceActionType> {
            val actions = mutableListOf(
                DeviceActionType.TRACKING,
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO
            )
            if (PermissionHelper.canSendCommand()) {
                actions.add(DeviceActionType.SEND_COMMAND)
            }
            return actions
        }

        /**
         * Same as getBasicAction without TRACKING, giving three or four entries.
         */
        fun getBasicActionsForTracking(): List<DeviceActionType> {
            val actions = mutableListOf(
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO
            )
            if (PermissionHelper.canSendCommand()) {
                actions.add(DeviceActionType.SEND_COMMAND)
            }
            return actions
        }

        /**
         * Returned as a MutableList so callers can add more types. Each call builds a new list, so
         * a caller's edits never reach later calls.
         */
        fun getBasicDeviceActions(): MutableList<DeviceActionType> {
            val actions = mutableListOf(
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO
            )
            if (PermissionHelper.canSendCommand()) {
                actions.add(DeviceActionType.SEND_COMMAND)
            }
            return actions
        }

        /**
         * The when ends in else, so a DeviceActionType without a branch still compiles. When
         * adding a type, give it a branch here and in getTitleResourceId together.
         */
        @DrawableRes
        fun getDrawableResourceId(type: DeviceActionType): Int {
            return when (type) {
                DeviceActionType.TRACKING -> {
                    R.drawable.flaticon_navigation
                }

                DeviceActionType.ROUTES -> {
                    R.drawable.flaticon_history_routes
                }

                DeviceActionType.PLAYBACK -> {
                    R.drawable.flaticon_playback
                }

                DeviceActionType.INFO -> {
                    R.drawable.flaticon_document
                }

                DeviceActionType.NOTIFICATION -> {
                    R.drawable.flaticon_notification
                }

                DeviceActionType.CREATE_FENCE -> {
                    R.drawable.flaticon_pentagon
                }

                // The three vendor livestream types share one icon, and the three video-history
                // types below do the same. The vendor is told apart only by the type itself.
                DeviceActionType.LIVESTREAM_CMSV,
                DeviceActionType.LIVESTREAM_STREAMAX,
                DeviceActionType.LIVESTREAM_JIMI -> {
                    R.drawable.ic_icons8_live_video_on
                }

                DeviceActionType.VIDEO_HISTORY_CMSV,
                DeviceActionType.VIDEO_HISTORY_STREAMAX,
                DeviceActionType.VIDEO_HISTORY_JIMI -> {
                    R.drawable.icons8_video
                }

                DeviceActionType.PHOTO_HISTORY -> R.drawable.icons8_camera
                DeviceActionType.SEND_COMMAND -> R.drawable.command_svgrepo_com

                DeviceActionType.TRACKING_PANORAMA -> R.drawable.icons8_3d_rotate

                DeviceActionType.DIRECTION -> R.drawable.ic_icons8_direction

                DeviceActionType.STREET_VIEW -> R.drawable.flaticon_street_view

                DeviceActionType.TURN_ON_DEFENCE -> R.drawable.flaticon_lock_on
                DeviceActionType.TURN_OFF_DEFENCE -> R.drawable.flaticon_lock_off
                else -> {
                    // Unlisted types, and any type added later without a branch, get this generic
                    // sensor icon.
                    R.drawable.outline_sensors_24
                }
            }
        }

        @StringRes
        fun getTitleResourceId(type: DeviceActionType): Int {
            return when (type) {
                DeviceActionType.TRACKING -> {
                    R.string.device_tab_tracking
                }

                DeviceActionType.ROUTES -> {
                    R.string.device_tab_routes
                }

                DeviceActionType.PLAYBACK -> {
                    R.string.device_tab_playback
                }

                DeviceActionType.INFO -> {
                    // INFO uses a device_action_ string, while TRACKING, ROUTES and PLAYBACK use
                    // device_tab_ strings.
                    R.string.device_action_detail
                }

                DeviceActionType.NOTIFICATION -> {
                    R.string.device_action_notification
                }

                DeviceActionType.CREATE_FENCE -> {
                    R.string.device_action_create_fence
                }

                DeviceActionType.LIVESTREAM_CMSV,
                DeviceActionType.LIVESTREAM_STREAMAX,
                DeviceActionType.LIVESTREAM_JIMI -> {
                    R.string.device_tab_livestream
                }

                DeviceActionType.VIDEO_HISTORY_CMSV,
                DeviceActionType.VIDEO_HISTORY_STREAMAX,
                DeviceActionType.VIDEO_HISTORY_JIMI -> {
                    R.string.device_tab_video_history
                }

                DeviceActionType.PHOTO_HISTORY -> R.string.device_tab_photo_history
                DeviceActionType.SEND_COMMAND -> R.string.device_command_send
                DeviceActionType.TRACKING_PANORAMA -> R.string.device_action_tracking_panorama
                DeviceActionType.DIRECTION -> R.string.device_action_direction
                DeviceActionType.STREET_VIEW -> R.string.device_action_street_view
                DeviceActionType.TURN_ON_DEFENCE -> R.string.device_action_turn_on_defence
                DeviceActionType.TURN_OFF_DEFENCE -> R.string.device_action_turn_off_defence
                else -> {
                    // Unlisted types get the common_empty string, so their title can render with
                    // no visible text.
                    R.string.common_empty
                }
            }
        }
    }
}
