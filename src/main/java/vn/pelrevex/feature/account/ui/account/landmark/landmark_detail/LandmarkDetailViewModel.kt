/*
 * Loads, updates and creates a Landmark through LandmarkUseCase, exposing the loaded landmark as a
 * StateFlow and reporting results as snackbar message ids and an update-result event. Each
 * operation launches a coroutine, shows loading, waits 300 ms, collects the use case flow, then
 * hides loading. Failures go to handleAPIException with a lambda that reruns the same call with
 * the same argument. Update and create share buildLandmarkBody, so both send the same multipart
 * form fields.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.usecase.LandmarkUseCase
import vn.pelrevex.feature.account.R

class LandmarkDetailViewModel @Inject constructor(
    private val useCase: LandmarkUseCase,
) : CommonViewModel() {

    /**
     * Stays null until a load returns a non-null result; a failed or empty load leaves the
     * previous value in place.
     */
    private val _landmark = MutableStateFlow<Landmark?>(null)
    val landmark: StateFlow<Landmark?> = _landmark

    fun getLandmarkDetail(landmarkId: String) {
        launch {
            showLoading()

            delay(300)
            useCase.getLandmark(landmarkId)
                .catch {
                    // A throwable that is not an Exception is passed as null because of the safe
                    // cast.
                    handleAPIException(it as? Exception) {
                        getLandmarkDetail(landmarkId)
                    }
                }
                .collect {
                    // A null response and a response with a null result are both reported as a
                    // failure.
                    if (it?.result != null) {
                        _landmark.value = it.result
                    } else {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }

            hideLoading()
        }
    }

    fun updateLandmark(landmark: Landmark) {
        // The id is taken from the argument before launching, so each retry rebuilds it from the
        // same landmark.
        val landmarkId = landmark.id.toString()
        val body = buildLandmarkBody(landmark)

        launch {
            showLoading()

            delay(300)
            useCase.updateLandmark(landmarkId, body)
                .catch {
                    val httpCode = handleAPIException(it as? Exception) {
                        updateLandmark(landmark)
                    }

                    // A 400 response is also reported as a duplicate name, after
                    // handleAPIException has returned its status code.
                    if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        _snackbarMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect {
                    if (it == null || it.result == null) {
                        _snackbarMessageId.emit(R.string.common_failed)
                    } else {
                        _snackbarMessageId.emit(R.string.common_ok)
                        // The success event is emitted 500 ms after the OK message, and loading
                        // stays visible until then.
                        delay(500)

                        _updateResult.emit(true)
                    }

                }

            hideLoading()
        }
    }

    /**
     * This follows the same path as updateLandmark, but sends no id, and a retry rebuilds the body
     * from the same landmark.
     */
    fun createLandmark(landmark: Landmark) {
        val body = buildLandmarkBody(landmark)

        launch {
            showLoading()

            delay(300)
            useCase.createLandmark(body)
                .catch {
                    val httpCode = handleAPIException(it as? Exception) {
                        createLandmark(landmark)
                    }

                    if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        _snackbarMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect {
                    if (it == null || it.result == null) {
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

    /**
     * Missing values fall back to "" or "-" for name, and to the default icon's id for poiType.
     * active, latitude and longitude are sent as their toString text.
     */
    private fun buildLandmarkBody(landmark: Landmark?): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM).apply {
                addFormDataPart("userId", landmark?.userId?.toString() ?: "")
                addFormDataPart("name", landmark?.name ?: "-")
                addFormDataPart("description", landmark?.description ?: "")
                addFormDataPart(
                    "poiType",
                    landmark?.poiType?.toString() ?: LandmarkIconHelper.defaultIcon.id.toString()
                )
                addFormDataPart("active", landmark?.active.toString())
                addFormDataPart("latitude", landmark?.latitude.toString())
                addFormDataPart("longitude", landmark?.longitude.toString())
            }.build()
    }
}
