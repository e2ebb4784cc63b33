/*
 * Retry action that calls createQuickCircleFence again with the center and device it was built
 * with.
 */
package vn.pelrevex.common.base

import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.domain.models.device.Device

internal class CreateQuickCircleFenceRetry(
    private val model: CommonViewModel,
    private val center: LatLng,
    private val device: Device
) : () -> Unit {
    override fun invoke() {
        model.createQuickCircleFence(center, device)
    }
}
