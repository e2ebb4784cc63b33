/*
 * Writes each usable address from a flow into the fragment's address text view while its view
 * lifecycle is started.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun addressBinding(
    viewLifecycleOwner: LifecycleOwner,
    flowAddress: Flow<String>,
    fragment: LandmarkDetailFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flowAddress.collect { address ->
            if (address.isNotEmpty() && address != "N/A") {
                fragment.binding.tvAddress.text = address
            }
        }
    }
}
