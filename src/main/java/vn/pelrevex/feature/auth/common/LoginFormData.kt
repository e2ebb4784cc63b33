/*
 * Mutable holder for login form inputs, each defaulting to empty.
 */
package vn.pelrevex.feature.auth.common

data class LoginFormData(
    var appId: String = "",
    var username: String = "",
    var password: String = "",
    var emailConfirmCode: String = ""
)
