/*
 * Supplies a ThemeSetting where every property starts at a fixed value. ThemeHelper holds one of
 * these until setTheme replaces it, so its getters return these values before any other theme is
 * installed.
 */
package vn.pelrevex.common.app

class DefaultTheme : ThemeSetting {
    override var enableNoticeNewVersion: Boolean = false

    override var isShowWebsite: Boolean = false

    override var preferMainTabIndex: Int = 0

    override var applicationId: String = ""

    override var versionName: String = "1.0.0"

    override var versionCode: Int = 1

    override var appStyle: Int = AppStyle.ADVANCED.id

    override var contactStyle: Int = ContactStyle.BASIC.id

    override var loginStyle: Int = LoginStyle.ONE.id

    override var loginScanMode: Int = LoginScanMode.NONE.id

    /**
     * Stored as the enum's id, so DeviceActionStyle.parseFromSetting maps this 2 back to
     * ROUNDED_RECTANGLE.
     */
    override var deviceActionStyle: Int = DeviceActionStyle.ROUNDED_RECTANGLE.id

    override var defaultPassword: String = "123456"

    override var agentCustomer: String = ""

    override var agentCustomerValue: String = ""

    override var agentSupport: String = ""

    override var agentSupportValue: String = ""

    override var agentAddress: String = ""

    override var agentWebsite: String = ""

    override var privacyLink: String = ""

    override var termOfServiceLink: String = ""
}
