package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun LifecycleOwner.loginThreeFragmentRepeatCollect(flow: Flow<Any?>, fragment: LoginThreeFragment) {
    // Collection starts when the owner reaches STARTED, is cancelled when it drops below, and
    // restarts on each return to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loginThreeFragmentCollect(flow, fragment)
    }
}
