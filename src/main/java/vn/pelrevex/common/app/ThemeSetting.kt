/*
 * Defines the mutable settings a theme supplies, from app identity and version to contact details
 * and links. The integer style fields hold raw ids, which ThemeHelper passes to the matching
 * enum's parseFromSetting instead of storing enums.
 */
package vn.pelrevex.common.app

interface ThemeSetting {
    var applicationId: String

    var versionName: String

    var versionCode: Int

    // Control some feature for app style
    var appStyle: Int

    var defaultPassword: String

    var contactStyle: Int

    var loginStyle: Int

    var loginScanMode: Int

    var deviceActionStyle: Int

    var agentCustomer: String

    var agentCustomerValue: String

    var agentSupport: String

    var agentSupportValue: String

    var agentAddress: String

    var agentWebsite: String

    var isShowWebsite: Boolean

    var privacyLink: String

    var termOfServiceLink: String

    var preferMainTabIndex: Int

    var enableNoticeNewVersion: Boolean
}
