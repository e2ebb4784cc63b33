/*
 * Hands an arbitrary flow to collectFlow with this fragment. The collection restarts each time the
 * lifecycle owner re-enters STARTED and is cancelled when it leaves.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun MapAdvancedFragment.bindFlowWhenStarted(
    lifecycleOwner: LifecycleOwner,
    stateFlow: Flow<*>,
){
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.collectFlow(this@bindFlowWhenStarted)
        }
    }
}
