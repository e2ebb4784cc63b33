/*
 * A no-argument callback that, when run, asks the fragment's view model to send the
 * turn-off-defence quick command for the captured device.
 */
package vn.pelrevex.feature.map.common

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

private class TurnOffDefenceAction(
    private val device: Device,
    private val fragment: MapCommonFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
    }
}
