/*
 * Handles an error from creating a quick circular fence by passing it to the view model's API
 * exception handling, together with a retry that recreates the same fence, and shows a
 * name-already-exists toast when the returned code is 400.
 */
package vn.pelrevex.common.base

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.FenceDetailResponse

internal class CreateQuickCircleFenceErrorHandler(
    private val model: CommonViewModel,
    private val center: LatLng,
    private val device: Device
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<FenceDetailResponse>,
        e: Throwable
    ) {
        // A throwable that is not an Exception is passed on as null.
        val code = model.handleAPIException(e as? Exception, CreateQuickCircleFenceRetry(
            model = model,
            center = center,
            device = device
        ))
        if (code == 400) {
            model._toastMessageId.emit(R.string.error_name_already_exist)
        }
    }
}
