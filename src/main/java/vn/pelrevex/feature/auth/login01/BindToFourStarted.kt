/*
 * Routes (input type, text) pairs to view-model actions while the owner is at least STARTED,
 * choosing the action by the pair's first value.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LoginOneFragment.bindToFourStarted(
    owner: LifecycleOwner,
    flow: Flow<Pair<Int, String>>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // Pairs whose first value matches neither watcher's type are ignored.
            when (it.first) {
                LoginPhoneNumberWatcher.loginInputType -> {
                    // A phone number that fails validation skips trigger silently.
                    if (viewModel.validatePhoneNumber(it.second)) {
                        viewModel.trigger()
                    }
                }
                LoginPasswordWatcher.loginInputType -> {
                    viewModel.login(it.second)
                }
            }

        }

    }
}
