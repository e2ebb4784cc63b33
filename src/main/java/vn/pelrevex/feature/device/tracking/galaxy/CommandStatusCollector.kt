/*
 * Handles each non-null command response status for a tracking fragment: hides loading, reports
 * the result, and after an acknowledged send resets the map, disconnects MQTT and requests
 * tracking anew.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import vn.pelrevex.domain.models.command.CommandResponseStatus

class CommandStatusCollector<T>(private val fragment: DeviceTrackingFragment) : FlowCollector<T?>{
    override suspend fun emit(value: T?) {
        val status = (value as CommandResponseStatus?) ?: return
        fragment.showLoading(false)
        fragment.handleCommandSendResult(fragment.requireContext(), status, fragment.viewModel.commandSend)
        if (status == CommandResponseStatus.SENT_WITH_ACKED) {
            fragment.lifecycleScope.launch {
                // Runs in the fragment's lifecycle scope, so these steps are dropped if that
                // lifecycle is destroyed within the second.
                delay(1000)
                fragment.showMapControls(false)
                fragment.clearMarkedDot()
                fragment.viewModel.disconnectMqtt()
                fragment.viewModel.requestTracking()
            }
        }
    }
}
