package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collect [flow] co repeatOnLifecycle (STARTED); bo qua dia chi rong hoac "N/A". */
internal suspend fun setupAddressFlow(
    owner: androidx.lifecycle.LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<String>,
    fragment: DevicePlaybackFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { addressStr ->
            if (addressStr.isNotEmpty() && addressStr != "N/A") {
                // Empty and "N/A" values are skipped, so the last real address stays on screen
                // instead of being blanked.
                fragment.binding.tvAddress.setText(addressStr)
            }
        }
    }
}
