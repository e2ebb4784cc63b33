/*
 * Hands the String flow and the toaster to collectFlow each time the owner reaches STARTED,
 * cancelling that collection whenever it stops.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

suspend fun observeToaster(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectFlow(toaster)
    }
}
