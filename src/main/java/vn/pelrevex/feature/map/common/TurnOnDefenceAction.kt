/*
 * A callback shaped like the turn-off action that sends the turn-on-defence quick command, keyed
 * by the captured device's id as a string.
 */
package vn.pelrevex.feature.map.common

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

private class TurnOnDefenceAction(
    private val device: Device,
    private val fragment: MapCommonFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
    }

}
