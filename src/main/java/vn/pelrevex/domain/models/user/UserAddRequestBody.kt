/*
 * Carries the fields sent to create a user. Every field is non-null; status and active are
 * integers and pushNotification is a boolean, while all other fields are strings.
 */
package vn.pelrevex.domain.models.user

/**
 * Unlike User, no field here is nullable, so each one needs a value when the object is built.
 */
data class UserAddRequestBody(
    val parentId: String,
    val username: String,
    val password: String,
    val roleId: String,
    val type: String,
    val name: String,
    val email: String,
    val surname: String,
    val phone: String,
    val description: String,
    val address: String,
    val pageMain: String,
    val status: Int,
    val active: Int,
    val timezone: String,
    val language: String,
    val unitDistance: String,
    val unitVolume: String,
    val unitTemperature: String,
    val unitWeight: String,
    val dateFormat: String,
    val timeFormat: String,
    val weekFirstDay: String,
    val decimalSeparator: String,
    val enable2fa: String,
    val isCheckProfile: String,
    val pushNotification: Boolean,
)
