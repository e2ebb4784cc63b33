/*
 * Pushes each address string from a flow into the bottom sheet, but only while the lifecycle owner
 * is at least started.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun MapAdvancedFragment.bindAddressWhenStarted(
    lifecycleOwner: LifecycleOwner,
    addressFlow: Flow<String>,
){
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and starts again from scratch
        // when it returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
            addressFlow.collect { address ->
                binding.bottomSheet.updateAddress(address)
            }
        }
    }
}
