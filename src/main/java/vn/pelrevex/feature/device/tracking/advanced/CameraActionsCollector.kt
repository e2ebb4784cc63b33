/*
 * Turns each emitted camera list into fragment actions, logs two sizes, then hands the actions to
 * the view model.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera

internal class CameraActionsCollector(
    private val fragment: DeviceTrackingAdvancedFragment,
) : FlowCollector<List<Camera>> {
    override suspend fun emit(value: List<Camera>) {
        val actions = fragment.getCameraActions(value)
        LogHelper.logDebug(fragment.javaClass, "handleCameraActions ${value.size}")
        // This reads actionList before addActions runs, so it logs the list as it stood before
        // this emission's actions are added.
        LogHelper.logDebug(fragment.javaClass, "handleCameraActions ${fragment.actionList.size}")
        fragment.viewModel.addActions(actions)
    }
}
