/*
 * Zero-argument action that asks the fragment's view model to send the TURN_ON_DEFENCE quick
 * command for one device, identified by its id as a string.
 */
package vn.pelrevex.feature.map.smart

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOnDefenceAction(
    private val device: Device,
    private val fragment: MapSmartFragment,
) : () -> Unit {
    override fun invoke() {
        val dev = device
        val deviceId = dev.id.toString()
        val qc = QuickCommand.TURN_ON_DEFENCE
        val commandString = qc.content
        fragment.viewModel.sendCommand(deviceId, qc)
    }
}
