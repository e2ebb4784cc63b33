/*
 * Holds one process-wide ThemeSetting in a companion object and exposes its values through
 * static-style getters. Every getter reads currentTheme at call time, so once setTheme swaps the
 * instance, later calls see the new values, since no result is cached. The style getters turn
 * stored integer ids into enums through each enum's parseFromSetting.
 */
package vn.pelrevex.common.app

class ThemeHelper {
    companion object {
        /**
         * Starts as DefaultTheme so the getters return its values before setTheme is ever called.
         */
        private var currentTheme: ThemeSetting = DefaultTheme()

        fun setTheme(theme: ThemeSetting) {
            currentTheme = theme
        }

        fun getApplicationId(): String = currentTheme.applicationId

        val versionName: String
            get() = currentTheme.versionName

        val versionCode: Int
            get() = currentTheme.versionCode

        fun isAdvancedApp(): Boolean = currentTheme.appStyle == AppStyle.ADVANCED.id

        val isSmartApp: Boolean
            get() = currentTheme.appStyle == AppStyle.SMART.id

        val defaultPassword: String
            get() = currentTheme.defaultPassword

        /**
         * Returns 31 whatever theme is installed, because it does not read currentTheme.
         */
        fun maximumWarningServiceDates(): Long {
            return 31L
        }

        fun getAppStyle(): AppStyle {
            return AppStyle.parseFromSetting(currentTheme.appStyle)
        }

        fun getContactStyle(): ContactStyle {
            return ContactStyle.parseFromSetting(currentTheme.contactStyle)
        }

        fun getLoginStyle(): LoginStyle {
            return LoginStyle.parseFromSetting(currentTheme.loginStyle)
        }

        fun getLoginScanStyle(): LoginScanMode {
            return LoginScanMode.parseFromSetting(currentTheme.loginScanMode)
        }

        fun getDeviceActionStyle(): DeviceActionStyle {
            return DeviceActionStyle.parseFromSetting(currentTheme.deviceActionStyle)
        }

        fun appPrivacyLink() = currentTheme.privacyLink

        fun appTermOfServiceLink() = currentTheme.termOfServiceLink
    }
}
