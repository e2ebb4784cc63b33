/*
 * Routes each Int from the flow to the fragment's snackbar display while the owner is at least
 * STARTED.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailFragment.bindSnackbars(owner: LifecycleOwner, flow: Flow<Int>, fragment: NotificationDetailFragment) {
    // Collection is cancelled below STARTED and restarted on return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SnackbarCollector(fragment))
    }
}
