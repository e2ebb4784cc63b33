/*
 * Holds the editable state of a form that creates a user, then turns it into a UserAddRequestBody.
 * Callers fill the fields directly or through updatePassword and updateDefaultValues, which copies
 * preferences from a UserProfile. validate reports the first missing or inconsistent field.
 * buildRequestBody does not check anything itself: an unset parent, role or timezone becomes an
 * empty string, so validate should return null before it is called.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.annotation.StringRes
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserAddRequestBody
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.account.R

data class UserAddFormData(
    var parentAccount: User? = null,
    var userRole: UserRole? = null,
    var username: String = "",
    var name: String = "",
    var password: String = "",
    var passwordRepeat: String = "",
    var phone: String = "",
    var address: String = "",
    var description: String = "",
    var timezone: AppTimeZone? = null,
    var pageMain: String = "/map/online",

    var language: String = "en",
    var unitDistance: String = "mile",
    var unitTemperature: String = "celsius",
    var unitVolume: String = "gallons_us",
    var unitWeight: String = "kilogram",
    var dateFormat: String = "d/m/Y",
    var timeFormat: String = "HH:mm:ss",
    var weekFirstDay: String = "1",
    var decimalSeparator: String = ",",
    var enable2fa: String = "0",
    var isCheckProfile: String = "0",
    var pushNotification: Boolean = true,
) {

    fun getRoleType(): UserRoleType? {
        // A null role or localeKey gives an empty code. The key is uppercased and compared with
        // the enum constant names, and the method returns null when nothing matches.
        val code = userRole?.localeKey?.uppercase() ?: ""
        return UserRoleType.values().find { it.name == code }
    }

    /**
     * Sets both fields to the same value, so the password-repeat check in validate passes.
     */
    fun updatePassword(appPassword: String) {
        this.password = appPassword
        this.passwordRepeat = appPassword
    }

    /**
     * Only non-null profile values overwrite the current ones, so the field defaults stay in place
     * for anything the profile leaves out.
     */
    fun updateDefaultValues(profile: UserProfile) {
        updateLanguage(profile.language)
        updateTimeZone(profile.timezone)
        profile.unitDistance?.let { unitDistance = it }
        profile.unitTemperature?.let { unitTemperature = it }
        profile.unitVolume?.let { unitVolume = it }
        profile.unitWeight?.let { unitWeight = it }
        profile.dateFormat?.let { dateFormat = it }
        profile.timeFormat?.let { timeFormat = it }
        profile.weekFirstDay?.let { weekFirstDay = it }
        profile.decimalSeparator?.let { decimalSeparator = it }

    }

    private fun updateTimeZone(timezone: String?) {
        if (timezone != null) {
            // A name that is not in timeZoneList sets timezone to null and clears any earlier
            // choice, while a null name leaves timezone unchanged.
            this.timezone = AppTimeZone.timeZoneList.find { it.name == timezone }
        }
    }

    private fun updateLanguage(locale: String?) {
        val languages = setOf("vi", "en")
        // Any locale other than "vi" or "en" is ignored, keeping the current language.
        if (locale != null && languages.contains(locale)) {
            this.language = locale
        }
    }

    @StringRes
    fun validate(): Int? {
        // The checks run in order and the first failure wins. For example, an empty username
        // together with mismatched passwords reports only the username error.
        return when {
            parentAccount == null -> R.string.form_error_parent_account_not_selected
            username.isEmpty() -> R.string.form_error_username_not_empty
            name.isEmpty() -> R.string.form_error_name_not_empty
            password.isEmpty() -> R.string.form_error_password_not_empty
            password != passwordRepeat -> R.string.form_error_password_repeat_not_match
            timezone == null -> R.string.form_error_timezone_not_empty
            userRole == null -> R.string.form_error_role_not_empty
            else -> null
        }
    }

    private fun getParentId(): String {
        return parentAccount?.id ?: ""
    }

    private fun getRoleId(): String {
        return userRole?.id ?: ""
    }

    private fun getUserType(): String {
        // When no role is chosen, the type falls back to UserType.USER's type.
        return userRole?.type?.toString() ?: UserType.USER.type
    }

    private fun getTimeZone(): String {
        return timezone?.name ?: ""
    }

    /**
     * The arguments are positional, so their order must follow the UserAddRequestBody constructor.
     * The literal empty strings and ones are sent the same way for every request.
     */
    fun buildRequestBody() = UserAddRequestBody(
        getParentId(),
        username,
        password,
        getRoleId(),
        getUserType(),
        name,
        "",
        "",
        phone,
        description,
        address,
        pageMain,
        1,
        1,
        getTimeZone(),
        language,
        unitDistance,
        unitVolume,
        unitTemperature,
        unitWeight,
        dateFormat,
        timeFormat,
        weekFirstDay,
        decimalSeparator,
        enable2fa,
        isCheckProfile,
        pushNotification,
    )
}
