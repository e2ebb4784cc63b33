/*
 * Runs the login screen. It checks that the fields are not empty, signs in, and reports a
 * wait-for-2FA state or an error toast. On success it saves the login, stores the token and
 * fetches the profile. It also moves logins kept in two older stores into the last-login database,
 * then streams the saved logins to the UI. Success goes out on isLoginSuccess only after the
 * profile has been set, so screens can rely on AppState holding it.
 */
package vn.pelrevex.feature.auth.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.domain.usecase.AppPreferenceUseCase
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.feature.auth.R

class LoginViewModel @Inject constructor(
    private val useCase: AuthUseCase,
    private val prefUseCase: AppPreferenceUseCase,
) : CommonViewModel() {

    /**
     * Has no replay, so a value emitted while nothing is collecting is dropped, and a late
     * collector never sees an earlier 2FA signal.
     */
    private val _isWait2FACode = MutableSharedFlow<Boolean>()
    val isWait2FACode: SharedFlow<Boolean> get() = _isWait2FACode

    /**
     * StateFlow keeps the latest result, so it starts as false until validateInputs runs.
     */
    private val _inputIsValid = MutableStateFlow(false)
    val inputIsValid: StateFlow<Boolean> get() = _inputIsValid

    private val _isLoginSuccess = MutableSharedFlow<Boolean>()
    val isLoginSuccess: SharedFlow<Boolean> get() = _isLoginSuccess

    private val _lastLoginList = MutableSharedFlow<List<Login>>()
    val lastLoginList: SharedFlow<List<Login>> get() = _lastLoginList

    init {
        launch {
            LogHelper.logDebug(javaClass, "updateFirstTimeLaunch: false")
            prefUseCase.updateFirstTimeLaunch(false)
        }
    }

    // Moves logins kept by the legacy storages into the last-login database.
    private fun checkOldLogins() {
        // The list is reversed before each entry is appended, so entries reach the preference
        // store in the opposite order from how getLastLoginList returned them.
        val list = LocalStorage.getLastLoginList().reversed()
        LogHelper.logDebug(javaClass, "LOGIN_LIST old: ${list.size}")
        if (list.isNotEmpty()) {
            LogHelper.logDebug(javaClass, "found login OldStorage: ${list.size}")

            list.forEach { login ->
                saveOldLoginToPref(login)
            }

            // Emptying the old store after copying means later calls find nothing there and skip
            // this block.
            LocalStorage.setLastLoginList(emptyList())
        }

        // This store is read synchronously, but its entries go into the database inside a
        // coroutine. Usernames are lowercased here but not trimmed.
        val prefList = localStorage.getLastLoginList()
        if (prefList.isNotEmpty()) {
            LogHelper.logDebug(javaClass, "found login PrefLocalStorage: ${prefList.size}")

            localStorage.clearLastLoginList()

            launch {
                prefList.forEach { login ->
                    lastLoginRepository.insertLastLogin(
                        LastLogin(
                            username = login.username.lowercase(),
                            password = login.password,
                            remember = true,
                            autoLogin = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Migration runs first and synchronously. The database is then read 500 ms later in a separate
     * coroutine. Every list the repository flow emits is mapped and re-emitted.
     */
    fun loadLastLoginList() {
        checkOldLogins()
        launch {
            delay(500)
            lastLoginRepository.getLastLogins()
                .catch {
                    LogHelper.logDebug(javaClass, "loadLastLoginList failed")
                }
                .collect { lastLogins ->
                    val list = lastLogins.map {
                        Login(it.username, it.password, it.remember, it.autoLogin)
                    }
                    _lastLoginList.emit(list)
                }
        }
    }

    fun login(formData: LoginFormData) {
        LogHelper.logDebug(javaClass, "login")

        // The Firebase token and the emailConfirmCode from the form go into the request. After a
        // 2FA wait, the UI calls login again with the code filled in.
        val fcmToken = AppState.getInstance().tokenFireBase()
        val body = SignInBody(
            username = formData.username
            , password = formData.password
            , appId = formData.appId
            , tokenFireBase = fcmToken
            , type = 1
            , fcmVersion = Constants.FCM_VERSION
            , version = 1
            , code = formData.emailConfirmCode
        )

        launch {
            delay(500)

            useCase.signIn(body).injectLoading()
                .catch { e ->
                    val baseErrorResponse = parseBaseAPIResponse(e as? HttpException)
                    LogHelper.logDebug(javaClass, "Login with response: $baseErrorResponse")

                    val errorCode = LoginErrorCode.parseErrorCode(baseErrorResponse)

                    // The 2FA case emits true instead of a toast. Every other code maps to a
                    // message id, and when validate returns null the general error is shown.
                    if (errorCode == LoginErrorCode.AUTH__WAITING_2FA_CODE) {
                        _isWait2FACode.emit(true)
                    } else {
                        val validMessageId = LoginErrorCode.validate(errorCode)
                        if (validMessageId == null) {
                            _toastMessageId.emit(R.string.error_general)
                        } else {
                            _toastMessageId.emit(validMessageId)
                        }
                    }
                }
                .collect { response: LoginResponse? ->
                    response?.let { data -> handleLoginResponse(body, data) }
                }
        }
    }


    private fun getProfileFlow() {
        launch {
            commonUseCase.getProfile().injectLoading()
                .catch {
                    _toastMessageId.emit(R.string.error_general)
                }
                .collect { userResponse ->
                    val profile = userResponse?.result
                    // A missing result is treated like a failed request, and isLoginSuccess is not
                    // emitted.
                    if (profile == null) {
                        _toastMessageId.emit(R.string.error_general)
                    } else {
                        AppState.setProfile(profile)
                        _userProfile.emit(profile)
                        // Emitted last, after AppState and userProfile are updated.
                        _isLoginSuccess.emit(true)
                    }
                }
        }
    }

    /**
     * The database save and the profile fetch each launch their own coroutine. Only the token save
     * runs inline before the profile request starts.
     */
    private fun handleLoginResponse(body: SignInBody, data: LoginResponse) {
        saveLastLoginToDatabase(body)
        saveLoginToken(data)
        getProfileFlow()
    }

    private fun saveLastLoginToDatabase(body: SignInBody) {
        LogHelper.logDebug(javaClass, "saveLastLoginToDatabase: ${body.username}")
        launch {
            val lastLogin = LastLogin(
                username = body.username.trim().lowercase(),
                password = body.password,
                remember = true,
                autoLogin = true
            )
            lastLoginRepository.insertLastLogin(lastLogin)
        }
    }

    private fun saveLastLoginPref(body: SignInBody) {
        try {
            val loginItem = Login(body.username.lowercase(), body.password, true, true)
            localStorage.appendNewLogin(loginItem)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    private fun saveOldLoginToPref(oldLogin: Login) {
        try {
            // Each failure is sent to Sentry and swallowed, so one bad entry does not stop the
            // forEach in checkOldLogins.
            val loginItem = Login(oldLogin.username.lowercase(), oldLogin.password, true, true)
            localStorage.appendNewLogin(loginItem)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    fun validateInputs(account: String, password: String) {
        viewModelScope.launch {
            // Only emptiness is checked, so a password of "  " counts as valid.
            _inputIsValid.emit(account.isNotEmpty() && password.isNotEmpty())
        }
    }
}
