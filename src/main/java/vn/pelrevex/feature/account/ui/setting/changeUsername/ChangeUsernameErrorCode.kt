/*
 * Turns an API response's message code into a string resource id for username-change errors; a
 * null response, a null code or an unrecognised code all give null.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class ChangeUsernameErrorCode {
    USER__USER_NAME_INVALID,
    USER_NAME_LENGTH_INVALID,
    USER__USER_NAME_ALREADY_EXIST;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            val messageCode = response?.messageCode?.uppercase() ?: return null
            // Uppercasing first lets "user_name_length_invalid" match USER_NAME_LENGTH_INVALID, so
            // constant names must equal the server codes exactly.
            val code = entries.find { it.name == messageCode } ?: return null
            return when (code) {
                USER__USER_NAME_INVALID -> R.string.error_user_name_invalid
                USER_NAME_LENGTH_INVALID -> R.string.error_user_name_length_invalid
                USER__USER_NAME_ALREADY_EXIST -> R.string.error_user_name_already_exist
            }
        }
    }
}
