package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Extension for email confirm collection: collects the flow while the owner is at least STARTED.
 */
suspend fun LifecycleOwner.collectEmailConfirm(flow: kotlinx.coroutines.flow.Flow<Boolean>, fragment: LoginZ24Fragment) {
    // Each restart after a stop re-collects, so a replayed true can show the sheet again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(EmailConfirmCollector(fragment))
    }
}
