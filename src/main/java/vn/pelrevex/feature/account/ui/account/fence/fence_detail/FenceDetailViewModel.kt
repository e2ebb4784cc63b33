/*
 * Loads, creates and updates a single Fence through FenceUseCase, and reports each outcome through
 * flows inherited from CommonViewModel. getFenceDetail places the loaded fence in the fence state
 * flow. createFence and updateFence both turn the fence into a multipart form with buildFenceBody,
 * and signal success with a snackbar followed by _updateResult. Each call shows loading, waits 300
 * ms, collects the use-case flow, then hides loading.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.usecase.FenceUseCase
import vn.pelrevex.feature.account.R

class FenceDetailViewModel @Inject constructor(
    private val useCase: FenceUseCase
) : CommonViewModel() {
    private val _fence = MutableStateFlow<Fence?>(null)
    /**
     * Read-only view of the private flow; it stays null until a detail request returns a non-null
     * result.
     */
    val fence: StateFlow<Fence?> = _fence

    fun getFenceDetail(fenceId: String) {
        launch {
            showLoading()
            delay(300)

            // The catch operator turns upstream errors into their message text (empty when the
            // message is missing), so the flow completes normally and hideLoading still runs.
            useCase.getFence(fenceId)
                .catch { e ->
                    _error.emit(e.message.orEmpty())
                }
                .collect { res ->
                    res?.result?.let {
                        // A null response and a null result both lead to the common_failed
                        // snackbar, and the current fence value is left unchanged.
                        _fence.value = it
                    } ?: run {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }

            hideLoading()
        }
    }

    fun updateFence(item: Fence) {
        // The id goes to the use case as text, e.g. an id of 42 becomes "42".
        val fenceId = item.id.toString()

        val requestBody = buildFenceBody(item)

        launch {
            showLoading()
            delay(300)

            useCase.updateFence(fenceId, requestBody)
                .catch { e ->
                    val status = handleAPIException(e as? Exception) { updateFence(item) }
                    // Only a 400 status maps to the name-already-exists message; any other status
                    // emits nothing here. The lambda handed to handleAPIException calls
                    // updateFence again with the same item.
                    if (status == 400) {
                        _snackbarMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect { APIs ->
                    if (APIs?.result == null) {
                        _snackbarMessageId.emit(R.string.common_failed)
                    } else {
                        _snackbarMessageId.emit(R.string.common_ok)
                        // Holds _updateResult back 500 ms after the OK snackbar is emitted.
                        delay(500)
                        _updateResult.emit(true)
                    }
                }

            hideLoading()
        }
    }

    fun createFence(item: Fence) {
        val requestBody = buildFenceBody(item)

        launch {
            showLoading()
            delay(300)

            useCase.createFence(requestBody)
                .catch { e ->
                    val status = handleAPIException(e as? Exception) { createFence(item) }
                    // Same status handling as updateFence, but the lambda calls createFence again
                    // with the same item.
                    if (status == 400) {
                        _snackbarMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect { APIs ->
                    if (APIs?.result == null) {
                        _snackbarMessageId.emit(R.string.common_failed)
                    } else {
                        _snackbarMessageId.emit(R.string.common_ok)
                        delay(500)
                        _updateResult.emit(true)
                    }
                }
            hideLoading()
        }
    }

    // helper function dùng chung
    private fun buildFenceBody(fence: Fence): RequestBody {
        // Points are sent as one JSON text part. The other parts carry each field's string form,
        // and name and type are sent empty when null.
        val pointsJson = Gson().toJson(fence.points)

        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", fence.userId.toString())
            .addFormDataPart("name", fence.name.orEmpty())
            .addFormDataPart("type", fence.type.orEmpty())
            .addFormDataPart("active", fence.active.toString())
            .addFormDataPart("description", fence.description.toString())
            .addFormDataPart("radius", fence.radius.toString())
            .addFormDataPart("points", pointsJson)
            .addFormDataPart("encodedPoints", fence.encodedPoint.toString())
            .addFormDataPart("neLat", fence.neLat.toString())
            .addFormDataPart("neLng", fence.neLng.toString())
            .addFormDataPart("swLat", fence.swLat.toString())
            .addFormDataPart("swLng", fence.swLng.toString())
            .build()
    }
}
