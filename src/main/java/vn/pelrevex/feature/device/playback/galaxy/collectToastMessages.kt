package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

//  Function to collect and display toast messages.
suspend fun Flow<String>.collectToastMessages(toaster: Toaster) {
    // Suspends until the flow completes; a never-ending flow never returns.
    collect(ToastMessageCollector(toaster))
}
