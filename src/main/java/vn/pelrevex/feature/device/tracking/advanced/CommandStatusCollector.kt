/*
 * Handles command response statuses for the fragment: a null status is ignored, and any other one
 * hides loading and goes to handleCommandSendResult with the view model's commandSend.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResponseStatus

class CommandStatusCollector(
    private val fragment: DeviceTrackingAdvancedFragment
) : FlowCollector<CommandResponseStatus?> {
    override suspend fun emit(status: CommandResponseStatus?) {
        status?.let {
            fragment.showLoading(false)
            fragment.handleCommandSendResult(
                fragment.requireContext(),
                it,
                fragment.viewModel.commandSend
            )

            // Only SENT_WITH_ACKED reloads the tracking detail, after the result has been handled.
            if (status == CommandResponseStatus.SENT_WITH_ACKED) {
                fragment.loadTrackingDetail()
            }
        }
    }
}
