/*
 * Collects a message flow into a Toaster through a ToasterMessageCollector, suspending until the
 * flow ends or collection is cancelled.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend fun Flow<String>.collectToasterMessages(toaster: Toaster) {
    collect(ToasterMessageCollector(toaster))
}
