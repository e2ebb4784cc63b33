/*
 * Base view model for screens that share common API error handling, silent re-login after a 401,
 * profile, address and device type lookups, quick command sending with status polling, and quick
 * circular fences. Each request runs in a coroutine started with launch. A failing request passes
 * its Throwable to handleAPIException together with a lambda that repeats the same request, and
 * that lambda runs only after a successful silent sign-in. Results reach the UI through shared and
 * state flows. The counters numberOfAttemptAutoLogin and numberOfAttemptGetCommand limit re-login
 * and polling across all calls on one instance.
 */
package vn.pelrevex.common.base

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.usecase.CommonUseCase
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.storage.NormalSharedPreferences
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.geocode.GeocodeType
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.FenceUseCase

abstract class CommonViewModel : BaseViewModel() {
    /**
     * These are filled by field injection after construction, and reading any of these lateinit
     * fields before that throws.
     */
    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var fenceUseCase: FenceUseCase

    @Inject
    lateinit var auth: AuthUseCase

    @Inject
    lateinit var lastLoginRepository: LastLoginRepository

    @Inject
    lateinit var localStorage: NormalSharedPreferences

    var isAllRecordsLoaded: Boolean = false

    /**
     * Every 401 on this view model adds to this one count, so failures in parallel requests use up
     * the same three sign-in tries.
     */
    internal var numberOfAttemptAutoLogin = 0

    /**
     * sendCommand sets this to 1 and getCommandDetail pre-increments it before the check, so calls
     * that raise it to 2 through 5 go ahead and the call that raises it to 6 reports failure
     * instead.
     */
    internal var numberOfAttemptGetCommand = 0

    var isFirstLoad: Boolean = true

    var currentPageNo = 1

    var basePageSize = 10

    // Function forms of basePageSize, kept because 28 first-commit lines in the view models
    // (mostly setBasePageSize in their init) call it so, as many as read the property.
    @JvmName("getBasePageSizeFn") fun getBasePageSize() = basePageSize
    @JvmName("setBasePageSizeFn") fun setBasePageSize(value: Int) { basePageSize = value }

    var commandSend: QuickCommand? = null

    var totalRecord = MutableLiveData(0)
    internal val GET_COMMAND_MAX_ATTEMPTS = 5
    internal val GET_COMMAND_INTERVAL = 1000L

    /**
     * Like every MutableSharedFlow here, it has no replay or buffer. emit waits until current
     * subscribers take the value, and a value emitted while nobody collects is dropped.
     */
    internal val _commandSendResult = MutableSharedFlow<CommandResponseStatus>()
    val commandSendResult: SharedFlow<CommandResponseStatus> get() = _commandSendResult

    /**
     * StateFlow keeps the latest value, so a collector that starts later gets the current setting
     * at once.
     */
    private val _mapShowTraffic = MutableStateFlow(false)
    val mapShowTraffic: StateFlow<Boolean> get() = _mapShowTraffic

    internal val _geocodeAddress = MutableSharedFlow<String>()
    val geocodeAddress: SharedFlow<String> get() = _geocodeAddress

    /**
     * Unlike the flows above, this mutable flow is public, so subclasses and other callers can
     * emit on it directly.
     */
    val _snackbarMessageId = MutableSharedFlow<Int>()
    val snackbarMessageId: SharedFlow<Int> get() = _snackbarMessageId

    val _toastMessageId = MutableSharedFlow<Int>()
    val toastMessageId: SharedFlow<Int> get() = _toastMessageId

    val _updateResult = MutableSharedFlow<Boolean>()
    val updateResult: SharedFlow<Boolean> get() = _updateResult

    val _userProfile = MutableSharedFlow<UserProfile>()
    val userProfile: SharedFlow<UserProfile> get() = _userProfile

    val _lastestLogin = MutableSharedFlow<LastLogin>()
    val lastestLogin: SharedFlow<LastLogin> get() = _lastestLogin

    val _deviceType = MutableSharedFlow<DeviceType?>()
    val deviceType: SharedFlow<DeviceType?> get() = _deviceType

    /**
     * This is private and set only by toggleMapLayer, so it is always either MAP_TYPE_NORMAL or
     * MAP_TYPE_HYBRID.
     */
    private val _mapLayer =  MutableStateFlow(GoogleMap.MAP_TYPE_NORMAL)
    val mapLayer: StateFlow<Int> get() = _mapLayer

    fun toggleMapTraffic() {
        _mapShowTraffic.value = !_mapShowTraffic.value
    }

    fun toggleMapLayer() {
        if (_mapLayer.value == GoogleMap.MAP_TYPE_NORMAL) {
            _mapLayer.value = GoogleMap.MAP_TYPE_HYBRID
        } else {
            _mapLayer.value = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    // area handle common error
    suspend fun handleAPIException(
        exception: Throwable?,
        callback: (() -> Unit)? = null
    ): Int? {
        // Returns the HTTP status only for errors it does not handle itself. For example, a 500
        // HttpException shows error_general, is captured and returns 500, a lost connection or a
        // 401 returns null, and a non-HTTP exception shows error_general and returns null.
        LogHelper.logDebug(this.javaClass, "handleApiException $exception")
        val httpCode = (exception as? HttpException)?.code()
        if(exception is JsonDataException) {
            SentryHelper.capture(exception)
        }
        // Loading is hidden before any branch, so every path, including re-login, ends the spinner
        // for the failed call.
        hideLoading()
        // Only an UnknownHostException counts as lost connection, and a null exception or a
        // timeout falls through to the general branch.
        if (isLostInternet(exception)) {
            _snackbarMessageId.emit(R.string.error_internet_unavailable)
            return null
        }
        // The callback is handed on and runs only if the silent sign-in succeeds, which repeats
        // the failed request.
        if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            handleAutoLogin(callback)
            return null
        }
        _snackbarMessageId.emit(R.string.error_general)
        SentryHelper.capture(exception)
        return httpCode
    }

    private fun isLostInternet(exception: Throwable?): Boolean {
        return exception as? UnknownHostException != null
    }

    private fun isTimeOutException(exception: Exception): Boolean {
        return exception as? SocketTimeoutException != null
    }

    /**
     * Signs in with the first stored login. Because the flow is collected, each emission from
     * getLastLogins starts another attempt.
     */
    private fun handleAutoLogin(callback: (() -> Unit)? = null) {
        LogHelper.logDebug(this.javaClass, "try auto login")
        launch {
            // A failure reading stored logins is only logged, so no message is shown, no sign-in
            // is sent and the callback is dropped.
            lastLoginRepository.getLastLogins().catch {
                LogHelper.logDebug(this.javaClass, "getLastLogins error $it")
            }.collect { lastLoginList ->
                if (lastLoginList.isNullOrEmpty()) {
                    _snackbarMessageId.emit(R.string.error_general)
                    return@collect
                }
                val lastLogin = lastLoginList[0]
                LogHelper.logDebug(this.javaClass, "found last login $lastLogin")
                attemptAutoLogin(lastLogin.username, lastLogin.password, callback)
            }
        }
    }

    internal fun attemptAutoLogin(
        username: String,
        password: String,
        callback: (() -> Unit)? = null
    ) {
        // This counter is reset after a successful sign-in. Once it passes 3, every later
        // 401 only shows the general error and no sign-in is sent.
        numberOfAttemptAutoLogin += 1
        LogHelper.logDebug(this.javaClass, "attemptAutoLogin at $numberOfAttemptAutoLogin")

        val signInBody = getSignInBody(username, password)

        launch {
            if (numberOfAttemptAutoLogin > 3) {
                _snackbarMessageId.emit(R.string.error_general)
            } else {
                // Sign-in errors are logged and show the general error, so the callback does not
                // run and the original request is not retried.
                commonUseCase.signIn(signInBody).catch {
                    LogHelper.logDebug(this.javaClass, "signIn error $it")
                    _snackbarMessageId.emit(R.string.error_general)
                }.collect {
                    LogHelper.logDebug(this.javaClass, "autoLoginResponse $it")
                    // The token is stored before the counter reset and the callback, so the
                    // repeated request starts only after the new token is set.
                    saveLoginToken(it)
                    numberOfAttemptAutoLogin = 0
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * Builds the body from the stored credentials and the Firebase token currently held by
     * AppState, and the last three arguments are passed by position.
     */
    private fun getSignInBody(username: String, password: String): SignInBody {
        return SignInBody(
            username = username,
            password = password,
            appId = "",
            tokenFireBase = AppState.getInstance().tokenFireBase(),
            1,
            1,
            1,
        )
    }

    /**
     * When the response or its result is null, nothing is stored and the previous token stays.
     * Otherwise the token and the response's datetime are both saved.
     */
    internal fun saveLoginToken(loginResponse: LoginResponse?) {
        loginResponse?.result?.let { result ->
            AppState.setAccessToken(result.token)
            AppState.setServerDate(loginResponse.datetime)
        }
    }

    // endregion common error
    fun handleAutoProfile(callback: ((UserProfile) -> Unit)? = null) {
        // Waits 100 ms, fetches the profile and caches it in AppState. With a callback the profile
        // goes only to that callback, and otherwise it is emitted on userProfile. After a 401 and
        // re-login the whole call repeats with the same callback.
        LogHelper.logDebug(this.javaClass, "try auto get profile")
        launch {
            delay(100)
            commonUseCase.getProfile().catch {
                LogHelper.logDebug(this.javaClass, "getProfile error $it")
                handleAPIException(it as Exception) {
                    handleAutoProfile(callback)
                }
            }.collect {
                LogHelper.logDebug(this.javaClass, "found result ${it.result!!.name}")
                AppState.setProfile(it.result)
                if (callback != null) {
                    callback(it.result)
                } else {
                    _userProfile.emit(it.result)
                }
            }
        }
    }

    /**
     * Returns at once. On a cache miss it returns null and starts a fetch whose empty callback
     * means nothing is emitted on userProfile, so the profile becomes available only through
     * AppState on a later call.
     */
    fun getCachedProfile(): UserProfile? {
        val profile = AppState.profile
        if (profile != null) {
            LogHelper.logDebug(this.javaClass, "getProfile from AppState OK")
            return profile
        } else {
            SentryHelper.captureDebugMessage(this.javaClass, "getProfile from AppState failed")
            handleAutoProfile { }
            return null
        }
    }

    /**
     * Coordinates are sent in their Double toString form, so 10.5 becomes "10.5".
     */
    fun getAddress(lat: Double, lng: Double) {
        getAddress(lat.toString(), lng.toString())
    }

    fun getAddress(location: LatLng) {
        getAddress(location.latitude, location.longitude)
    }

    /**
     * Only the first result's formattedAddress is emitted. A null or empty result list emits
     * nothing, so collectors get no value for that location.
     */
    fun getAddress(lat: String, lng: String) {
        launch {
            commonUseCase.getAddress(lat, lng, GeocodeType.GOOGLE.type).catch {
                LogHelper.logDebug(this.javaClass, "getAddress error $it")
                handleAPIException(it as Exception) {
                    getAddress(lat, lng)
                }
            }.collect {
                LogHelper.logDebug(this.javaClass, "getAddress result $it")
                val address = it.results
                if (!address.isNullOrEmpty()) {
                    _geocodeAddress.emit(address.first().formattedAddress)
                }
            }
        }
    }

    /**
     * Replaces the locally stored logins with the list from the server. If the fetch fails, the
     * error is only logged and replaceLastLogins is not called.
     */
    protected fun loadLastLogin() {
        launch {
            commonUseCase.getLastLoginList().catch {
                LogHelper.logDebug(this.javaClass, "getLastLogin error $it")
            }.collect {
                lastLoginRepository.replaceLastLogins(it)
            }
        }
    }

    fun getDeviceType(typeId: String) {
        launch {
            // After a 401 and re-login, the same typeId is requested again.
            commonUseCase.getDeviceType(typeId).catch {
                LogHelper.logDebug(this.javaClass, "getDeviceType error $it")
                handleAPIException(it as Exception) {
                    getDeviceType(typeId)
                }
            }.collect {
                LogHelper.logDebug(this.javaClass, "found deviceType ${it.result}")
                // The first type is cached in DeviceTypeHelper and emitted on deviceType; an empty
                // result leaves any cached entry for typeId unchanged.
                GetDeviceTypeCollector(this@CommonViewModel).emit(it)
            }
        }
    }

    /**
     * The wait of delayMillis comes after showLoading, so the spinner stays up during the wait as
     * well.
     */
    internal fun getCommandDetail(id: String, delayMillis: Long) {
        // Over the limit no request is sent, and notifySendCommandFailed hides loading and reports
        // SENT_FAILED.
        if (++numberOfAttemptGetCommand > GET_COMMAND_MAX_ATTEMPTS) {
            LogHelper.logDebug(this.javaClass, "over numberOfAttempt GetCommand")
            notifySendCommandFailed()
            return
        }
        launch {
            showLoading()
            delay(delayMillis)
            commonUseCase.getCommand(id).catch {
                LogHelper.logDebug(this.javaClass, "getCommand error $it")
                // A 401 retry re-enters getCommandDetail, so it also uses up one attempt.
                handleAPIException(it as Exception) {
                    getCommandDetail(id, delayMillis)
                }
            }
                // An unanswered command polls again after GET_COMMAND_INTERVAL. Each poll calls
                // showLoading, so only the collector's terminal branches hide it.
                .collect(CommandDetailResultCollector(this@CommonViewModel, id, GET_COMMAND_INTERVAL))
        }
    }

    /**
     * Both emits run in order in one coroutine, so commandSendResult receives SENT_FAILED only
     * after the snackbar emit has finished.
     */
    internal fun notifySendCommandFailed() {
        LogHelper.logDebug(this.javaClass, "notifySendCommandFailed")
        launch {
            hideLoading()
            _snackbarMessageId.emit(R.string.command_send_failed)
            _commandSendResult.emit(CommandResponseStatus.SENT_FAILED)
        }
    }

    /**
     * The quick command's content is sent as both commandName and commandText, and ids carries the
     * single device id. commandSend is set before the request, so it holds the last command tried
     * even if that request fails.
     */
    fun sendCommand(deviceId: String, quickCommand: QuickCommand) {
        this.commandSend = quickCommand
        val commandName = quickCommand.content

        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("commandName", commandName)
            .addFormDataPart("commandText", commandName).addFormDataPart("ids", deviceId).build()
        // The counter is reset here, so a new command gets a fresh polling budget, and any earlier
        // command still polling shares that same count.
        numberOfAttemptGetCommand = 1
        launch {
            showLoading()
            // A create failure shows the general error directly without handleAPIException, so a
            // 401 here starts no re-login.
            commonUseCase.createCommand(multipartBody).catch {
                LogHelper.logDebug(this.javaClass, "sendCommand error $it")
                _snackbarMessageId.emit(R.string.error_general)
                hideLoading()
            }
                // The created command's status is then polled, the first time after
                // GET_COMMAND_INTERVAL.
                .collect(SendCommandCollector(this@CommonViewModel))
        }
    }

    /**
     * Returns null when there is no exception, response or error body. OkHttp lets a body be read
     * only once, so if both parse methods are called on one exception, the second ends in its
     * catch and returns null.
     */
    fun parseBaseAPIResponse(httpException: HttpException?): BaseAPIResponse? {
        val responseBody = httpException?.response()?.errorBody() ?: return null
        return try {
            val error = responseBody.string()
            Gson().getAdapter(BaseAPIResponse::class.java).fromJson(error)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            null
        }
    }

    /**
     * Same steps as parseBaseAPIResponse, but a parse failure is only logged and not captured.
     */
    fun parseStreamMaxLiveAPIResponse(httpException: HttpException?): CameraLiveStreamMaxResponse? {
        val responseBody = httpException?.response()?.errorBody() ?: return null
        return try {
            val error = responseBody.string()
            Gson().getAdapter(CameraLiveStreamMaxResponse::class.java).fromJson(error)
        } catch (e: Exception) {
            LogHelper.logDebug(this.javaClass, "found exception: $e")
            null
        }
    }

    fun filterTailPoints(pointList: List<LatLng>, max: Int = 20): List<LatLng> {
        // Keeps only indices from startIndex on. For example, 25 points with max 20 give
        // startIndex 5, so indices 5 to 24 remain, which is 20 points. When size ≤ max, the same
        // list instance is returned.
        val startIndex = pointList.size - max
        // An empty list is returned unchanged, and max 0 on a non-empty list keeps no points.
        return if (startIndex > 0) {
            pointList.filterIndexed { index, _ ->
                index >= startIndex
            }.toMutableList()
        } else {
            pointList
        }
    }

    /**
     * A center equal to Constants.MAP_LOCATION_ZERO creates nothing. A 401 retry calls this method
     * again, so it builds a new body with a freshly timestamped name. A success toast is shown
     * only when the response has a result.
     */
    fun createQuickCircleFence(center: LatLng, device: Device?) {
        if (center == Constants.MAP_LOCATION_ZERO) return
        val authorizedUserId = device?.userId
        val requestBody = getFenceRequestBody(center, authorizedUserId)
        launch {
            delay(500)
            fenceUseCase.createFence(requestBody).injectLoading().catch {
                LogHelper.logDebug(this.javaClass, "createFence error $it")
                handleAPIException(it as Exception) {
                    createQuickCircleFence(center, device)
                }
            }.collect {
                LogHelper.logDebug(this.javaClass, "found createFence ${it.message}")
                if (it.result != null) {
                    _toastMessageId.emit(R.string.fence_create_success)
                }
            }
        }
    }

    private fun getFenceRequestBody(
        center: LatLng, authorizedUserId: String?
    ): RequestBody {
        val name = "AutoFence-" + DateTimeHelper.getCompactTodayDateTimeString()
        // The same 300 is used for the corner offsets, which SphericalUtil.computeOffset takes in
        // meters.
        val radius = 300
        // A circle is described by one point, its center, which is sent both as JSON and as an
        // encoded polyline.
        val points = listOf(GeoPoint(center.latitude, center.longitude))


        val pointJson = Gson().toJson(points)
        val encodedPoints = FenceHelper.encodedPolyline(points)

        // corners of the bounding square around the circle
        val ne = SphericalUtil.computeOffset(
            center, radius * 1.4142135623730951, 45.0
        )
        // At bearing 45°, 300 × 1.4142135623730951 ≈ 424.26 m lands about 300 m north and 300 m
        // east of the center, the NE corner of a 600 m square. At 225° it gives the opposite SW
        // corner.
        val sw = SphericalUtil.computeOffset(
            center, radius * 1.4142135623730951, 225.0
        )

        // userId is sent empty when the device or its userId is null. active is always 1 and
        // description is always empty.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", authorizedUserId ?: "")
            .addFormDataPart("name", name)
            .addFormDataPart("type", FenceType.CIRCLE.typeName)
            .addFormDataPart("active", "1")
            .addFormDataPart("description", "")
            .addFormDataPart("radius", radius.toString())
            .addFormDataPart("points", pointJson)
            .addFormDataPart("encodedPoints", encodedPoints)
            .addFormDataPart("neLat", ne.latitude.toString())
            .addFormDataPart("neLng", ne.longitude.toString())
            .addFormDataPart("swLat", sw.latitude.toString())
            .addFormDataPart("swLng", sw.longitude.toString()).build()
    }
}
