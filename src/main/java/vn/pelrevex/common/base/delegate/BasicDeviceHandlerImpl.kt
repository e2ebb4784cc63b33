/*
 * Builds the lists of actions offered for a tracked device and carries out the user's choice,
 * mostly behind confirmation dialogs. The action lists come from the app style, the user's
 * permissions and the device or camera data. Confirmations then call back into the caller, launch
 * Google Maps by intent, or open the SMS app. A defence action on an online device asks for
 * confirmation and then runs the caller's callback. On an offline device it goes through
 * handleSendSMSAction, handleSendSMSForOfflineDevice and composeSmsMessage instead. Navigation
 * actions turn into device deep links followed by the caller's NavController.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.QuickCommandHelper
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.permission.PermissionHelper

/**
 * Holds no fields, so each method works only from its arguments and the shared helper objects.
 */
class BasicDeviceHandlerImpl : BasicDeviceHandler {
    override fun handleCommandSendResult(
        context: Context, result: CommandResponseStatus, command: QuickCommand?
    ) {
        LogHelper.logDebug(javaClass,"handleCommandSendResult: $result")

        // Only the two defence commands get their own title; a null command or any other command
        // uses the generic notice title.
        val titleId = when (command) {
            QuickCommand.TURN_ON_DEFENCE -> R.string.command_turn_on_defence
            QuickCommand.TURN_OFF_DEFENCE -> R.string.command_turn_off_defence
            else -> R.string.common_notice
        }

        // Every status except the two "sent" states shows the failure message.
        val messageId = when (result) {
            CommandResponseStatus.SENT_WITHOUT_ACK -> R.string.command_send_only
            CommandResponseStatus.SENT_WITH_ACKED -> R.string.command_send_success
            else -> R.string.command_send_failed
        }

        // The dialog is informational only: OK just cancels it and nothing is reported back to the
        // caller.
        MaterialAlertDialogBuilder(context).setTitle(titleId).setMessage(messageId)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    override fun handleDeviceExpiredWarning(
        context: Context, device: Device, callback: () -> Unit) {
        // Check if device has expired
        val status = device.status?.uppercase() ?: ""
        // The status is upper-cased and matched against enum names, so a lower-case "expired" also
        // counts. A null or unknown status matches no entry, and the device is then treated as not
        // expired.
        val isExpired = VehicleStatus.entries.firstOrNull { it.name == status } == VehicleStatus.EXPIRED
        // Show warning dialog if needed
        if (isExpired) {
            // The callback is only handed to one of the two dialog helpers. When neither dialog is
            // shown, the callback is never invoked.
            AppHelper.showDeviceExpiredDialog(context) { callback () }
        } else {
            // Check soon expire
            val remainingDays = DeviceHelper.getServiceRemainingDays(device) ?: 999
            if (remainingDays <= 30) {
                AppHelper.showSoonExpiredWarningDialog(context, device) { callback () }
            }
        }
    }

    override fun handleCreateFence(context: Context, device: Device?, callback: (LatLng) -> Unit) {
        // The method returns silently, with no dialog, when no position can be derived from the
        // device.
        val latLng = MapUtility.getLatLng(device) ?: return

        val createMessage = context.resources.getString(R.string.geo_fence_create_quick)
        // The device name fills the placeholder in the localized create-fence prompt.
        val message = String.format(createMessage, device?.name)

        // The position captured before the dialog opens is what the callback receives on OK.
        // Cancel only closes the dialog.
        MaterialAlertDialogBuilder(context).setTitle("").setMessage(message)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }.setPositiveButton(R.string.common_ok) { _, _ ->
                callback.invoke(latLng)
            }.show()
    }

    /**
     * In advanced style the list starts with ROUTES, so that style yields six base actions and
     * other styles five. The order built here is the order returned.
     */
    override fun getBasicActions(): List<DeviceActionType> {
        val actions: MutableList<DeviceActionType> = if (ThemeHelper.getAppStyle() == AppStyle.ADVANCED) {
            mutableListOf(
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION,
                DeviceActionType.DIRECTION,
                DeviceActionType.STREET_VIEW
            )
        } else {
            mutableListOf(
                DeviceActionType.PLAYBACK,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION,
                DeviceActionType.DIRECTION,
                DeviceActionType.STREET_VIEW
            )
        }

        // SEND_COMMAND is appended last and only with the command permission. For example,
        // advanced style plus this permission returns seven actions.
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_command)) {
            actions.add(DeviceActionType.SEND_COMMAND)
        }
        return actions
    }

    override fun getDefenceActions(device: Device): List<DeviceActionType> {
        // A missing defence value becomes -1 and yields no actions. Any non-negative value offers
        // both TURN_ON and TURN_OFF, whatever the current state is.
        val defenceStatus = device.defence ?: -1
        val actions = mutableListOf<DeviceActionType>()
        if (defenceStatus >= 0) {
            actions.add(DeviceActionType.TURN_ON_DEFENCE)
            actions.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        return actions
    }

    override fun getCameraActions(cameras: List<Camera>): List<DeviceActionType> {
        LogHelper.logDebug(javaClass, "updateCameraActions ${cameras.size}")
        // An empty camera list returns immediately, before any permission check is made.
        if (cameras.isEmpty()) return emptyList()
        val cameraActions = mutableListOf<DeviceActionType>()
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_photo)) {
            cameraActions.add(DeviceActionType.PHOTO_HISTORY)
        } else {
            LogHelper.logDebug(javaClass, "No photo history permission.")
        }

        if (PermissionHelper.hasPermission(GpsPermission.role_map_live_camera)) {
            // The vendor checks run in the order CMSV, STREAMAX, JIMI and stop at the first match,
            // so at most one livestream action is added.
            if (CameraConfigHelper.isCMSVCamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_CMSV)
            } else if (CameraConfigHelper.isSTREAMAXCamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_STREAMAX)
            } else if (CameraConfigHelper.isJIMICamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_JIMI)
            } else {
                LogHelper.logDebug(javaClass, "No video camera found.")
            }
        } else {
            LogHelper.logDebug(javaClass, "No video livestream permission.")
        }

        // The playback check is independent of the livestream check: the same vendor order
        // applies, and at most one video-history action is added.
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_playback)) {
            if (CameraConfigHelper.isCMSVCamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_CMSV)
            } else if (CameraConfigHelper.isSTREAMAXCamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_STREAMAX)
            } else if (CameraConfigHelper.isJIMICamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_JIMI)
            } else {
                LogHelper.logDebug(javaClass, "No video camera found.")
            }
        } else {
            LogHelper.logDebug(javaClass, "No video playback permission.")
        }
        return cameraActions
    }

    /**
     * Asks for confirmation first; OK launches Google Maps directions to the given position.
     */
    override fun handleDirectionButtonClick(context: Context, position: LatLng) {
        val message = context.resources.getString(R.string.action_direction_google_maps_tip)
        AlertDialogHelper.createAlertDialog(
            context,
            R.string.action_direction_google_maps,
            message,
            R.string.common_cancel,
            R.string.common_ok,
            { findBestRouteToVehicle(context, position) })
        .show()
    }

    /**
     * Asks for confirmation first; OK opens Street View at the given position.
     */
    override fun handleStreetViewButtonClick(context: Context, position: LatLng) {
        val message = context.resources.getString(R.string.action_street_view_google_maps_tip)
        AlertDialogHelper.createAlertDialog(
            context,
            R.string.action_direction_google_maps,
            message,
            R.string.common_cancel,
            R.string.common_ok,
            { openStreetView(context, position) })
            .show()
    }

    /**
     * Formatting with Locale.ENGLISH keeps a dot as the decimal separator, e.g. 10.5 rather than
     * "10,5", which the URI needs. The intent is pinned to the Google Maps package, so a missing
     * app makes startActivity throw; the exception is caught and reported to Sentry.
     */
    private fun openStreetView(context: Context, position: LatLng) {
        try {
            val lat = position.latitude
            val lon = position.longitude
            val uriBegin = String.format(
                Locale.ENGLISH, GOOGLE_MAPS_STREET_VIEW_URI_API, lat, lon
            )
            val searchUri = uriBegin.toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, searchUri)
            mapIntent.setPackage(GOOGLE_MAPS_PACKAGE_NAME)
            context.startActivity(mapIntent)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    private fun findBestRouteToVehicle(context: Context, location: LatLng) {
        try {
            val lat = location.latitude
            val lon = location.longitude
            // The empty label leaves the parenthesised label part of the destination blank.
            val label = ""

            val uriBegin = String.format(
                Locale.ENGLISH, GOOGLE_MAPS_DIRECTION_URI_API, lat, lon, label
            )
            val searchUri = uriBegin.toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, searchUri)
            mapIntent.setPackage(GOOGLE_MAPS_PACKAGE_NAME)
            context.startActivity(mapIntent)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    override fun handleSendSMSAction(context: Context, device: Device, command: QuickCommand) {
        val actionName = context.resources.getString(QuickCommandHelper.getTitleResourceId(command))
        // The SMS text depends on both the device type and the command's content. An empty result
        // means no SMS form exists for that pair, and the user gets a notice instead.
        val smsContent = DeviceTypeHelper.getSMSCommand(device.type.toString(), command.content)
        if (smsContent.isEmpty()) {
            val message = context.resources.getString(R.string.command_send_unavailable)
            AlertDialogHelper.showNoticeDialog(context, message)
        } else {
            handleSendSMSForOfflineDevice(context, actionName, smsContent, device)
        }
    }

    private fun handleSendSMSForOfflineDevice(
        context: Context, title: String, smsContent: String, device: Device
    ) {
        // This adds a second step: the user must agree before the SMS app opens, and Cancel just
        // closes the dialog.
        AlertDialog.Builder(context).setTitle(title).setMessage(R.string.command_send_unavailable_try_sms)
            .setNegativeButton(R.string.common_cancel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.cancel()
            }.setPositiveButton(R.string.common_send_sms_now) { _, _ ->
                composeSmsMessage(context, smsContent, device)
            }.show()
    }

    private fun composeSmsMessage(context: Context, content: String, device: Device?) {
        // A null device or SIM number becomes an empty string, which then faces the same
        // validation as any other value.
        var phoneNumber = device?.simno ?: ""
        if (!RegexHelper.isValidPhoneNumber(phoneNumber)) {
            ToastHelper.showToastMessageCenter(
                context, R.string.warning_device_sim_no_invalid
            )
            return
        }
        // A "+84" number with a leading trunk zero has that zero dropped, e.g. "+840912345678"
        // becomes "+84912345678". A number with no plus and no leading zero, shorter than 10
        // characters, gets a zero prepended, e.g. "912345678" becomes "0912345678".
        if (phoneNumber.startsWith("+84")) {
            if (phoneNumber.startsWith("+840", true)) {
                phoneNumber = "+84" + phoneNumber.substring(4)
            }
        } else if (!phoneNumber.startsWith("+") && !phoneNumber.startsWith("0", true) && phoneNumber.length < 10) {
            phoneNumber = "0$phoneNumber"
        }

        // This second guard runs on the number after normalisation, before any intent is built.
        if (phoneNumber.isEmpty()) {
            ToastHelper.showToastMessageCenter(
                context, R.string.warning_device_sim_no_invalid
            )
            return
        }
        try {
            // The smsto URI plus the "sms_body" extra only prefill the message, so the user still
            // sends it from the SMS app. Any failure to start the activity is caught and reported
            // to Sentry.
            val uri = "smsto:$phoneNumber".toUri()
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", content)
            context.startActivity(intent)
        } catch (error: Throwable) {
            SentryHelper.capture(error)
        }
    }

    /**
     * Only the command's hint text feeds the dialog. Nothing is sent here; OK simply invokes
     * positiveAction.
     */
    override fun sendDefenceCommand(context: Context, device: Device, command: QuickCommand, positiveAction: () -> Unit) {
        val messageStringId = QuickCommandHelper.getMessageHintStringId(command)
        val description = context.resources.getString(messageStringId)
        AlertDialogHelper.createAlertDialog(context,
            R.string.action_defence_setting, description, R.string.common_cancel, R.string.common_ok, { positiveAction () })
        .show()
    }

    override fun handleDefenceAction(context: Context, device: Device, isTurnOff: Boolean, callback: () -> Unit) {
        // For an online device the message joins the current defence state with the hint for the
        // requested direction, e.g. "<on-status text> <turn-off hint>". An offline device is
        // routed to the SMS flow with the matching command.
        if (device.isOnline()) {
            val defenceStatusTitleId =
                if (device.defenceIsOn()) R.string.device_defence_status_on else R.string.device_defence_status_off

            val defenceStatusDescriptionResId =
                if (isTurnOff) QuickCommandHelper.getMessageHintStringId(QuickCommand.TURN_OFF_DEFENCE)
                else QuickCommandHelper.getMessageHintStringId(QuickCommand.TURN_ON_DEFENCE)
            val message = String.format("%s %s", context.resources.getString(defenceStatusTitleId),
                context.resources.getString(defenceStatusDescriptionResId))
            AlertDialogHelper.createAlertDialog(
                context, R.string.action_defence_setting, message,
                R.string.common_cancel, R.string.common_ok,
                { callback() }
            ).show()
        } else {
            if (isTurnOff) {
                handleSendSMSAction(context, device, QuickCommand.TURN_OFF_DEFENCE)
            } else {
                handleSendSMSAction(context, device, QuickCommand.TURN_ON_DEFENCE)
            }
        }
    }

    override fun handleDeviceAction(
        action: DeviceActionType,
        deviceId: String,
        deviceName: String,
        navController: NavController?,
        fromFragment: Fragment,
    ) {
        // requireContext throws when the fragment is not attached, so this handler must only be
        // called while it is.
        val context = fromFragment.requireContext()
        when (action) {
            DeviceActionType.TRACKING,
            DeviceActionType.PLAYBACK,
            DeviceActionType.INFO,
            DeviceActionType.NOTIFICATION,
            DeviceActionType.SEND_COMMAND,
            DeviceActionType.PHOTO_HISTORY,
            DeviceActionType.LIVESTREAM_CMSV,
            DeviceActionType.LIVESTREAM_STREAMAX,
            DeviceActionType.LIVESTREAM_JIMI,
            DeviceActionType.VIDEO_HISTORY_STREAMAX,
            DeviceActionType.VIDEO_HISTORY_CMSV,
            DeviceActionType.VIDEO_HISTORY_JIMI-> {
                // A null deep link or a null NavController makes the action do nothing, with no
                // error shown.
                val deepLinkString = action.deepLink?.getDeviceUriString(
                    context, deviceId, deviceName)
                deepLinkString?.let { navController?.navigateWithDeepLink(fromFragment, it) }
            }
            // ROUTES navigates the same way as the group above and also writes its deep link to
            // the debug log.
            DeviceActionType.ROUTES -> {
                LogHelper.logDebug(javaClass,"robin ${action.deepLink}")
                val deepLinkString = action.deepLink?.getDeviceUriString(
                    context, deviceId, deviceName)
                deepLinkString?.let { navController?.navigateWithDeepLink(fromFragment, it) }
            }
            else -> {
                // Actions not listed above, such as DIRECTION, STREET_VIEW or the defence actions,
                // end up here and are only logged.
                LogHelper.logDebug(javaClass,"unknown action : $action")
            }
        }
    }

    /**
     * Each %f placeholder takes a coordinate, latitude then longitude. The directions template
     * also takes a %s label.
     */
    private companion object {
        const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"
        const val GOOGLE_MAPS_STREET_VIEW_URI_API = "http://maps.google.com/maps?q=&layer=c&cbll=%f,%f"
        const val GOOGLE_MAPS_DIRECTION_URI_API = "http://maps.google.com/maps?daddr=%f,%f (%s)"
    }
}
