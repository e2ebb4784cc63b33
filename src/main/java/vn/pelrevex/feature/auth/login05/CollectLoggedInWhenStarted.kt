/*
 * Collects a flow while the owner is at least started and posts each emitted value, cast to
 * Boolean, into the activity-shared login state.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectLoggedInWhenStarted(flow: Flow<*>, fragment: LoginFiveFragment) {
    this@collectLoggedInWhenStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { isLoggedIn ->
            fragment.activitySharedViewModel.isLoggedIn.postValue(isLoggedIn as Boolean)
        }
    }
}
