/*
 * Attaches one collector per flow to the fragment. Address and camera flows are collected only
 * while the owner is at least STARTED, and each restart builds a fresh collector.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device

internal suspend fun DeviceTrackingAdvancedFragment.observeAddress(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<String>,
) {
    // repeatOnLifecycle cancels collection below STARTED, restarts it on return, and suspends
    // until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(AddressCollector(this@observeAddress))
    }
}

internal suspend fun DeviceTrackingAdvancedFragment.observeCameraActions(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<List<Camera>>,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(CameraActionsCollector(this@observeCameraActions))
    }
}

/**
 * Not tied to the lifecycle, so this runs until the flow completes or the calling coroutine is
 * cancelled.
 */
internal suspend fun DeviceTrackingAdvancedFragment.collectDevice(flow: Flow<Device?>) {
    flow.collect(DeviceCollector(this))
}
