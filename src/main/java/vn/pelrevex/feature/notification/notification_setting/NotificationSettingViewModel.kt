/*
 * Loads the signed-in user's settings through AccountUseCase and exposes them, plus their
 * notification part, as state flows for the screen, and sends an edited notification setting back
 * as a multipart form. The loader starts at construction and is hidden by getCurrentUserSetting,
 * so that call is expected next. Saving reads the user id from the loaded setting, so a load
 * should succeed before any save. Outcomes reach the user as snackbar message ids.
 */
package vn.pelrevex.feature.notification.notification_setting

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.UserSetting
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.notification.R

class NotificationSettingViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Both flows start null and are set together only when a load returns a setting whose
     * notification part is non-null.
     */
    private val _userSetting = MutableStateFlow<UserSetting?>(null)
    val userSetting: StateFlow<UserSetting?> = _userSetting
    private val _notificationSetting = MutableStateFlow<NotificationSetting?>(null)
    val notificationSetting: StateFlow<NotificationSetting?> = _notificationSetting

    init {
        setBasePageSize(10)
        launch {
            showLoading()
        }
    }

    fun getCurrentUserSetting() {
        // Without a profile no request is sent; the loader shown at construction is hidden.
        val userId = AppState.profile?.id ?: run {
            launch { hideLoading() }
            return
        }
        launch {
            showLoading()
            delay(300)
            // Upstream errors go to handleAPIException with the HTTP error (or null for any other
            // throwable) and a lambda that reruns this load.
            accountUseCase.getUserSettingById(userId)
                .catch { handleAPIException(it as? HttpException) { getCurrentUserSetting() } }
                .collect { result ->
                    val foundSetting = result?.result
                    val foundNotification = foundSetting?.notification
                    if (foundSetting == null || foundNotification == null) {
                        _snackbarMessageId.emit(R.string.common_failed)
                    } else {
                        _userSetting.emit(foundSetting)
                        _notificationSetting.emit(foundNotification)
                        LogHelper.logDebug(javaClass, "found setting: $foundNotification")
                    }
                }
            // Runs after the flow finishes, also when catch has handled an error, since catch lets
            // the flow complete normally.
            hideLoading()
        }
    }

    fun saveNotificationSetting(notificationSetting: NotificationSetting) {
        // The whole setting is sent as one JSON string in the "notification" form part, beside
        // userId.
        val notificationJson = Gson().toJson(notificationSetting).toString()
        // If no setting was loaded, this is null and the userId part carries the text "null".
        val userId = userSetting.value?.userId

        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", (userId).toString())
            .addFormDataPart(
                "notification",
                notificationJson
            )

        val data = builder.build()

        launch {
            showLoading()
            delay(200)
            accountUseCase.updateUserSettingNotification(
                data
            )
                .catch { handleAPIException(it as? HttpException) { saveNotificationSetting(notificationSetting) } }
                .collect { result ->
                    val foundSetting = result?.result
                    val foundNotification = foundSetting?.notification
                    // Success means the response echoes a setting with a notification part; the
                    // state flows are not updated from it.
                    if (foundSetting != null && foundNotification != null) {
                        _snackbarMessageId.emit(R.string.common_ok)
                    } else {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
            hideLoading()
        }
    }
}
