/*
 * Feeds command response statuses into a CommandStatusCollector while the owner is STARTED;
 * collection is cancelled below STARTED and starts again with a fresh collect on return.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

suspend fun bindCommandStatus(
    owner: LifecycleOwner,
    flow: Flow<CommandResponseStatus?>,
    fragment: DeviceTrackingAdvancedFragment
) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(CommandStatusCollector(fragment))
    }
