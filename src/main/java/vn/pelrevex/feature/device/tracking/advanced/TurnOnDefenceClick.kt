/*
 * Click handler that sends the turn-on-defence quick command for the bound device through the
 * fragment's view model.
 */
package vn.pelrevex.feature.device.tracking.advanced

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOnDefenceClick(
    private val device: Device,
    private val fragment: DeviceTrackingAdvancedFragment,
) : () -> Unit {
    override fun invoke() {
        // The view model takes the device id as a string.
        val deviceId = device.id.toString()
        // The command content is read but not used.
        QuickCommand.TURN_ON_DEFENCE.content
        fragment.viewModel.sendCommand(deviceId, QuickCommand.TURN_ON_DEFENCE)
    }
}
