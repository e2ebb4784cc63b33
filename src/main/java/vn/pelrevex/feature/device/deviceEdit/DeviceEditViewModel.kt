/*
 * Backs a device edit screen by sending edited device fields to the server as a multipart form,
 * loading a device's detail and tracking data, and publishing each non-null result on its own
 * shared flow. Each request runs in a coroutine in the same order: show loading, wait 300 ms,
 * collect the use-case flow, emit the result, then hide loading. On failure, handleAPIException
 * receives a lambda that repeats the same call with the same arguments.
 */
package vn.pelrevex.feature.device.deviceEdit

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon

class DeviceEditViewModel @Inject constructor() : CommonViewModel() {

    /**
     * These flows have no replay, so a value emitted while nothing collects is lost, and a later
     * collector never sees it.
     */
    private val _device = MutableSharedFlow<Device>()
    val device: SharedFlow<Device> = _device

    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail

    private val _deviceUpdated = MutableSharedFlow<DeviceDetail>()
    val deviceUpdated: SharedFlow<DeviceDetail> = _deviceUpdated


    private val _iconList = MutableSharedFlow<List<DeviceIcon>>()
    val iconList: SharedFlow<List<DeviceIcon>> = _iconList

    fun updateDevice(formData: DeviceEditFormData) {
        val deviceId = formData.deviceId.toString()
        // The notification settings are turned into one JSON string so they fit in a single form
        // field.
        val notificationJson: String = Gson().toJson(formData.notificationSetting)
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("deviceName", formData.name)
            .addFormDataPart("numberPlate", formData.plate)
            .addFormDataPart("simNumber", formData.simNo)
            .addFormDataPart("icon", formData.iconId.toString())
            .addFormDataPart("notification", notificationJson)

        val fileBody: RequestBody = builder.build()
        launch {
            showLoading()

            delay(300L)

            commonUseCase.updateDevice(
                deviceId,
                fileBody,
            ).catch {
                handleAPIException(it as? Exception) {
                    // This calls updateDevice again, which rebuilds the form body and launches a
                    // new coroutine.
                    updateDevice(formData)
                }
            }.collect { res ->
                res?.result?.let { _deviceUpdated.emit(it) }
            }

            // This line is reached after the flow completes, including when catch handled an error
            // without rethrowing.
            hideLoading()
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        launch {
            showLoading()

            delay(300L)

            commonUseCase.loadDetail(deviceId).catch {
                handleAPIException(it as? Exception) {
                    loadDeviceDetail(deviceId)
                }
            }.collect {
                res -> res?.result?.let { _detail.emit(it) }
            }

            hideLoading()
        }
    }

    private fun loadTrackingOne(deviceId: String) {
        launch {
            showLoading()

            delay(300L)

            commonUseCase.trackingOne(
                deviceId
            ).catch {
                handleAPIException(it as? Exception) {
                    loadTrackingOne(deviceId)
                }
            }.collect { res ->
                res?.result?.let { _device.emit(it) }
            }

            hideLoading()
        }
    }

}
