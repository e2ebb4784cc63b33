/*
 * Reacts to each non-null command send status from a flow by hiding the fragment's loading
 * indicator and passing the status and the view model's commandSend to handleCommandSendResult; a
 * null emission does nothing.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.command.CommandResponseStatus

internal class CommandStatusCollector(
    private val fragment: MapAdvancedFragment
) : FlowCollector<CommandResponseStatus?> {
    override suspend fun emit(status: CommandResponseStatus?) {
        status?.let {
            fragment.showLoading(false)
            fragment.handleCommandSendResult(
                fragment.requireContext(),
                it,
                fragment.viewModel.commandSend
            )
            // Only an acknowledged send reloads the device list.
            if (it == CommandResponseStatus.SENT_WITH_ACKED) {
                fragment.loadDeviceList()
            }
        }
    }
}
