/*
 * Declares the device-screen operations. It builds DeviceActionType lists for basic, defence and
 * camera actions, and dispatches a chosen action with the device id, name, an optional
 * NavController and the source Fragment. It also covers sending SMS commands, turning defence on
 * or off, creating a fence, warning about expiry, the map direction and street-view buttons, and
 * reporting command results.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

interface BasicDeviceHandler {
    fun getBasicActions(): List<DeviceActionType>
    fun getDefenceActions(device: Device): List<DeviceActionType>
    fun getCameraActions(cameras: List<Camera>): List<DeviceActionType>
    fun handleDeviceAction(
        action: DeviceActionType,
        deviceId: String,
        deviceName: String,
        navController: NavController?,
        fromFragment: Fragment
    )

    fun handleSendSMSAction(context: Context, device: Device, command: QuickCommand)
    fun sendDefenceCommand(
        context: Context,
        device: Device,
        command: QuickCommand,
        positiveAction: () -> Unit
    )

    fun handleDefenceAction(context: Context, device: Device, isTurnOff: Boolean, callback: () -> Unit)
    /**
     * The callback receives the device's position; without one it is not called.
     */
    fun handleCreateFence(context: Context, device: Device?, callback: (LatLng) -> Unit)
    fun handleDeviceExpiredWarning(context: Context, device: Device, callback: () -> Unit)
    fun handleDirectionButtonClick(context: Context, position: LatLng)
    fun handleStreetViewButtonClick(context: Context, position: LatLng)
    /**
     * command defaults to null, so a result status can be reported without the QuickCommand that
     * produced it.
     */
    fun handleCommandSendResult(context: Context, result: CommandResponseStatus, command: QuickCommand? = null)
}
