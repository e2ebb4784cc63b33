/*
 * For each non-null command status, hides the loading indicator and passes the status to
 * handleCommandSendResult together with the view model's commandSend. An acknowledged status also
 * starts the follow-up binding.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun MapCommonFragment.bindViewModelBindTo5(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<CommandResponseStatus?>, fragment: MapCommonFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow
            .filterNotNull()
            .collect { status ->
                showLoading(false)

                handleCommandSendResult(requireContext(), status, viewModel.commandSend)

                /** Acknowledged command: follow-up runs in the fragment's lifecycle scope */
                if (status == CommandResponseStatus.SENT_WITH_ACKED) {
                    // A separate coroutine keeps this collector from waiting on the follow-up, and
                    // repeatOnLifecycle does not cancel it when the owner stops.
                    fragment.lifecycleScope.launch {
                        fragment.bindViewModelSentWithAcked(fragment)
                    }
                }
            }
    }
}
