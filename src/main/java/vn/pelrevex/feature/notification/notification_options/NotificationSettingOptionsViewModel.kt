/*
 * Loads the event types shown on the notification setting options screen and publishes them
 * through eventList. fetchEventTypeList launches a coroutine that collects the use case flow after
 * passing it through injectLoading. A response with a result is pushed into the state flow, and a
 * missing response or result emits a failure snackbar message id.
 */
package vn.pelrevex.feature.notification.notification_options

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

@HiltViewModel
class NotificationSettingOptionsViewModel @Inject constructor(
    private val useCase: NotificationUseCase
): CommonViewModel() {
    /**
     * Holds null until the first response with a result arrives.
     */
    private val _eventList = MutableStateFlow<List<EventType>?>(null)
    val eventList: StateFlow<List<EventType>?> get() = _eventList

    fun fetchEventTypeList() {
        launch {
            useCase.fetchEventTypeList()
                .injectLoading()
                .catch {
                    // Errors that are not HttpException reach the handler as null; the lambda
                    // retries by calling fetchEventTypeList again.
                    handleAPIException(it as? HttpException) {
                        fetchEventTypeList()
                    }
                }.collect { response: EventTypeListResponse? ->
                    response?.result?.let {
                        _eventList.emit(it)
                    } ?: run {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
