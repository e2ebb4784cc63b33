/*
 * Fetches one notification's detail through the use case, by id or by event key plus a creation
 * timestamp, and publishes it in a state flow the screen observes. Both loaders share one
 * pipeline: a response without a result emits a snackbar message id, and an exception goes to the
 * shared error handler with a callback that reruns the same loader.
 */
package vn.pelrevex.feature.notification.notification_detail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

class NotificationDetailViewModel @Inject constructor(
    private val useCase: NotificationUseCase,
) : CommonViewModel() {

    /**
     * Null until a response carries a result; later successes overwrite it, and failures keep the
     * previous value.
     */
    private val _notification = MutableStateFlow<NotificationDetail?>(null)
    /**
     * Read-only view, so only this view model changes the value.
     */
    val notification: StateFlow<NotificationDetail?> = _notification

    private fun loadDetailById(id: String, createdAtTs: String) {
        launch {
            // A null result emits common_failed instead of clearing the notification.
            useCase.getNotificationById(id, createdAtTs)
                .injectLoading()
                .catch { e ->
                    // The lambda retries the same request
                    handleAPIException(e as? Exception) {
                        loadDetailById(id, createdAtTs)
                    }
                }
                .collect { res ->
                    res.result?.let { _notification.value = it }
                        ?: _snackbarMessageId.emit(R.string.common_failed)
                }
        }
    }

    /**
     * Same pipeline as loadDetailById, but the lookup uses the event key.
     */
    fun loadDetailByKey(eventKey: String, createdAtTs: String) {
        launch {
            useCase.getNotificationByKey(eventKey, createdAtTs)
                .injectLoading()
                .catch { e ->
                    // The lambda retries the same request
                    handleAPIException(e as? Exception) {
                        loadDetailByKey(eventKey, createdAtTs)
                    }
                }
                .collect { res ->
                    res.result?.let { _notification.value = it }
                        ?: _snackbarMessageId.emit(R.string.common_failed)
                }
        }
    }
}
