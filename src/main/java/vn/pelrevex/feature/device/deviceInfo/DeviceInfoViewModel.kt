/*
 * Loads one device's detail, shared tracking info and PIN code through commonUseCase, each in its
 * own coroutine from launch. Results go out on three SharedFlows that the UI collects. Each loader
 * waits briefly, collects the use-case flow, routes failures to handleAPIException, and emits only
 * a non-null result.
 */
package vn.pelrevex.feature.device.deviceInfo

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DevicePINCode

class DeviceInfoViewModel @Inject constructor() : CommonViewModel() {
    // Tracking info của Device
    private val _deviceTracking = MutableSharedFlow<Device>()
    val deviceTracking: SharedFlow<Device> = _deviceTracking

    /**
     * With no replay buffer, a value emitted while nothing is collecting is dropped.
     */
    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail
    private val _pinCode = MutableSharedFlow<DevicePINCode?>()
    val pinCode: SharedFlow<DevicePINCode?> = _pinCode

    // Load chi tiết Device
    fun loadDeviceDetail(
        deviceId: String,
    ) {
        launch {
            showLoading()
            delay(300)
            commonUseCase
                .loadDetail(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                    }
                }.collect { response ->
                    response?.result?.let { _detail.emit(it) }
                }

            // Because catch swallows the error, the flow completes normally, so the loading
            // indicator is hidden on failure too.
            hideLoading()
        }
    }

    // Load thông tin shared tracking cho thiết bị
    fun loadDeviceTracking(
       deviceId: String
    ) {
        launch {
            showLoading()
            delay(200)
            commonUseCase
                .trackingOne(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        // The retry callback calls this method again, which launches a new
                        // coroutine with its own loading cycle and delay.
                        loadDeviceTracking(deviceId)
                    }
                }.collect { response ->
                    response?.result?.let { _deviceTracking.emit(it) }
                }
            hideLoading()
        }
    }


    // Load mã PIN của thiết bị
    fun loadPinCode(
        deviceId: String
    ) {
        val listDeviceId = listOf(deviceId)
        // The single id is wrapped in a list so the server gets a JSON array, e.g. "abc" becomes
        // ["abc"], in the deviceIds form field.
        val jsonString = Gson().toJson(listDeviceId)
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("deviceIds", jsonString)
            .build()
        launch {
            delay(200)
            // injectLoading takes the place of the showLoading/hideLoading pair around the
            // request.
            injectLoading(
                    commonUseCase
                    .getDevicePINCode(body = requestBody)
            ).catch {
                handleAPIException(it as? Exception) {
                    loadPinCode(deviceId)
                }
            }.collect { response ->
                response?.result?.let { _pinCode.emit(it.firstOrNull()) }
            }
        }
    }

}
