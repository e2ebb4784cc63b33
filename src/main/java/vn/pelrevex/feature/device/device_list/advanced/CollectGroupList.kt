/*
 * Each list the flow emits is passed to handleGroupList, and collection restarts whenever the
 * lifecycle owner returns to STARTED and stops whenever it drops below that state.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

suspend fun DeviceListAdvancedFragment.collectGroupList(
  lifecycleOwner: LifecycleOwner,
  flow: Flow<List<*>>,
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
  // The cast to List<DeviceGroup> does not check the list's elements at runtime.
  flow.collect { list -> handleGroupList(list as List<DeviceGroup>) }
}
