/*
 * When invoked, sends the turn-off-defence quick command for the held device through the
 * fragment's view model, using the device id as a string.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

class TurnOffDefenceAction(
    private val device: Device,
    private val fragment: DeviceTrackingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
    }
}
