package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the flow active while started, returning only when it completes.
 */
suspend fun DeviceTrackingAdvancedFragment.collectFlowBlock7(flow: Flow<Any?>) {
    // Values are collected but not used
    flow.collect { }
}
