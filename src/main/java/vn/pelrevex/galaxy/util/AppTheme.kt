/*
 * Supplies the app's ThemeSetting values: version data is fixed in code, while styles, login
 * options, the default password and support contacts are read from Android resources when the
 * object is built. Every resource lookup goes through AppState.appContext during construction, so
 * that context must be set before an instance is created.
 */
package vn.pelrevex.galaxy.util

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeSetting
import vn.pelrevex.galaxy.R

class AppTheme : ThemeSetting {
    /**
     * These four values are literals, so unlike the fields below they never change with resource
     * configuration.
     */
    override var applicationId: String = "example.locator.app"
    override var versionName: String = "1.0.3"
    override var versionCode: Int = 96
    override var enableNoticeNewVersion: Boolean = false

    //Style for each apps
    override var appStyle: Int = AppState.appContext.resources.getInteger(R.integer.app_style)

    //Setting for each apps
    override var contactStyle: Int =
        AppState.appContext.resources.getInteger(R.integer.app_contact_style)
    override var loginStyle: Int = AppState.appContext.resources.getInteger(R.integer.app_login_style)
    override var loginScanMode: Int =
        AppState.appContext.resources.getInteger(R.integer.app_login_scan_mode)
    override var deviceActionStyle: Int =
        AppState.appContext.resources.getInteger(R.integer.app_device_action_style)
    override var preferMainTabIndex: Int =
        AppState.appContext.resources.getInteger(R.integer.app_prefer_main_tab_index)
    /**
     * Read once at construction, so a later locale or configuration change is not picked up unless
     * the object is rebuilt or the field reassigned.
     */
    override var defaultPassword: String = AppState.appContext.resources.getString(R.string.app_default_password)

    //Information support for agent
    override var isShowWebsite: Boolean =
        AppState.appContext.resources.getBoolean(R.bool.app_is_show_website)
    /**
     * Each support entry pairs a label string with a resource of the same name ending in _value.
     */
    override var agentCustomer =
        AppState.appContext.getString(R.string.app_customer_care_phone_number)
    override var agentCustomerValue =
        AppState.appContext.getString(R.string.app_customer_care_phone_number_value)
    override var agentSupport = AppState.appContext.getString(R.string.app_technical_phone_number)
    override var agentSupportValue =
        AppState.appContext.getString(R.string.app_technical_phone_number_value)
    override var agentAddress = AppState.appContext.getString(R.string.app_agent_address)
    override var agentWebsite = AppState.appContext.getString(R.string.app_agent_website)
    /**
     * Links are plain strings used as stored, and nothing here checks their format.
     */
    override var privacyLink = AppState.appContext.getString(R.string.app_privacy_link)
    override var termOfServiceLink =
        AppState.appContext.getString(R.string.app_term_of_service_link)
}
