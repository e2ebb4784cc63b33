/*
 * Sends every Int from the flow to the fragment's toast display, with no lifecycle gating.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Int>.collectToastMessageBody(fragment: MapSmartFragment) {
    this.collect(ToastMessageCollector(fragment))
}
