/*
 * Used as a no-argument callback, it sends the turn-off-defence quick command for one device
 * through the fragment's view model, with the device id converted to a string.
 */
package vn.pelrevex.feature.map.advanced

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

class TurnOffDefenceAction(
    private val device: Device,
    private val fragment: MapAdvancedFragment
) : () -> Unit {
    override fun invoke() {
        val deviceId = device.id.toString()
        QuickCommand.TURN_OFF_DEFENCE.content
        fragment.viewModel.sendCommand(
            deviceId,
            QuickCommand.TURN_OFF_DEFENCE
        )
    }
}
