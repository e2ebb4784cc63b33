/*
 * Shows the email confirmation bottom sheet each time a boolean flow emits true while the owner is
 * at least STARTED.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LoginOneFragment.bindToSevenStarted(
    owner: LifecycleOwner,
    flow: Flow<Boolean>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // False emissions do nothing here.
            if (it)
                showEmailConfirmBottomSheet(
                    requireActivity(),
                    this@bindToSevenStarted
                )

        }
    }
}
