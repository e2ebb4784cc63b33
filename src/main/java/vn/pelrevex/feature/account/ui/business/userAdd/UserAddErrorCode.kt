/*
 * Maps the message code in an API response to a localized error string. The code is upper-cased
 * and compared with the enum constant names, and an unknown code or a null response yields null.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class UserAddErrorCode {
    USER__NAME_ALREADY_EXIST,
    USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            return when (response?.messageCode?.uppercase()) {
                USER__NAME_ALREADY_EXIST.name -> R.string.error_username_already_exist
                USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER.name -> R.string.error_parent_account_not_valid
                else -> null
            }
        }
    }
}
