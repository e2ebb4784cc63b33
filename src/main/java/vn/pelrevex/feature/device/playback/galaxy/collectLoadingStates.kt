package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

//  Extension function to collect and handle loading states.
suspend fun Flow<Boolean>.collectLoadingStates(fragment: DevicePlaybackFragment) {
    // Suspends the caller until the flow completes or is cancelled.
    collect(LoadingStateCollector(fragment))
}
