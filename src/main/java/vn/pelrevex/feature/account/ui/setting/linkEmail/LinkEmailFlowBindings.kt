/*
 * Each function binds one flow to a collector that passes values to the given LinkEmailFragment,
 * and collects only while this owner is at least STARTED. repeatOnLifecycle cancels the collection
 * when the owner stops and restarts it on the next start. The caller's coroutine stays suspended
 * until the owner is destroyed.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.collectEmailCodes(
    flow: Flow<Email?>,
    fragment: LinkEmailFragment,
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new collector wrapping the same fragment is built on every restart.
        flow.collect(EmailCodeCollector(fragment))
    }
}

internal suspend fun LifecycleOwner.collectSendCodeForAdd(
    flow: Flow<Boolean?>,
    fragment: LinkEmailFragment,
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SendCodeForAddCollector(fragment))
    }
}

internal suspend fun LifecycleOwner.collectSendCodeForRemove(
    flow: Flow<Boolean?>,
    fragment: LinkEmailFragment,
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SendCodeForRemoveCollector(fragment))
    }
}

internal suspend fun LifecycleOwner.collectSendEmailResult(
    flow: Flow<Boolean?>,
    fragment: LinkEmailFragment,
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SendEmailResultCollector(fragment))
    }
}
