package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

//  Function to collect and display snackbar messages.
suspend fun Flow<Int>.collectSnackbarMessages(fragment: DevicePlaybackFragment) {
    // Suspends until the flow completes; emissions reach the fragment in order.
    collect(SnackbarMessageCollector(fragment))
}
