/*
 * Shows each Int from the flow as a toast through the fragment, but only while this owner is at
 * least STARTED.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun LifecycleOwner.collectToastMessagesFirst(flow: Flow<Int>, fragment: DeviceTrackingFragment) {
    // Collection is cancelled whenever the owner drops below STARTED and starts again on return;
    // this call suspends until the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.displayToastMessage(it) }
    }
}
