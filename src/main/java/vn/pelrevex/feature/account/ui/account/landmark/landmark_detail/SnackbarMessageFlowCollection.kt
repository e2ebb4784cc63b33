package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow and shows each emitted message as a snackbar of the given fragment.
 *
 * @param fragment The fragment that displays the snackbar messages.
 */
internal suspend fun Flow<Number>.collectSnackbarMessages(fragment: LandmarkDetailFragment) {
    // Suspends until the flow completes; each collection uses a new collector.
    collect(SnackbarMessageCollector(fragment))
}
