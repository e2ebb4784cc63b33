package vn.pelrevex.galaxy

import dagger.hilt.android.HiltAndroidApp
import vn.pelrevex.common.app.AppOpenManager
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.storage.ModelPreferencesManager
import vn.pelrevex.galaxy.util.AppTheme
import vn.pelrevex.galaxy.util.firebase.MyFirebaseMessagingService

/**
 * The application: sets the shared context first, since AppTheme, LocalStorage and AndroidHelper read
 * it, then the app's settings, the JSON preferences and the notification channels.
 */
@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * Knows the current activity, so a push notification can open it.
         */
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        AppState.setAppContext(applicationContext)
        super.onCreate()
        ThemeHelper.setTheme(AppTheme())
        ModelPreferencesManager.with(this)
        appOpenManager = AppOpenManager(this)
        MyFirebaseMessagingService.setupNotificationChannels(this)
    }
}
