/*
 * Collects profile values only while the lifecycle owner is STARTED, delegating each collection
 * run to loginThreeFragmentProfileCollect.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun LifecycleOwner.loginThreeFragmentRepeatProfileCollect(flow: Flow<Any?>, fragment: LoginThreeFragment) {
    // Stopping the fragment cancels the running collection, and starting it again restarts the
    // collection.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loginThreeFragmentProfileCollect(flow, fragment)
    }
}
