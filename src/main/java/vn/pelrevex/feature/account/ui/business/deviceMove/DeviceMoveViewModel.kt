/*
 * Packs a device-move request into a multipart form and submits it through the device use case,
 * reporting progress and outcome through the loading, error, toast and update flows inherited from
 * CommonViewModel. On success it shows an OK toast, waits briefly, then emits an update result.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.usecase.DeviceUseCase
import vn.pelrevex.feature.account.R

@HiltViewModel
class DeviceMoveViewModel @Inject constructor(private val useCase: DeviceUseCase) :
    CommonViewModel() {

    fun moveDevice(body: DeviceMoveBodyRequest) {
        val id = body.targetAccount?.id ?: ""
        val imei = body.moveDevice?.imei ?: ""
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", id)
            .addFormDataPart("imeis", listOf(imei).toString())
            .build()
        launch {
            useCase.moveDevice(requestBody).injectLoading().catch {
                _error.emit(it.message.orEmpty())
                _toastMessageId.emit(R.string.common_failed)
            }.collect { response ->
                LogHelper.logDebug(
                    this@DeviceMoveViewModel::class.java,
                    "response $response"
                )
                if (response?.isSuccess() == true) {
                    _toastMessageId.emit(R.string.common_ok)
                    // The 500 ms pause lets the OK toast appear before the update result is
                    // emitted.
                    delay(500)
                    _updateResult.emit(true)
                } else {
                    _toastMessageId.emit(R.string.common_failed)
                }
            }
        }
    }
}
