/*
 * Maps email-linking error codes to string resource ids: the uppercased message code selects a
 * constant by name, and anything unmatched gives null.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class LinkEmailErrorCode {
    USER_LINK__KEY_ALREADY_EXIST,
    USER_LINK__CODE_EXPIRED;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            val messageCode = response?.messageCode?.uppercase() ?: return null
            val code = entries.find { it.name == messageCode } ?: return null
            // The when is exhaustive over the enum, so each added constant needs a resource
            // mapping here.
            return when (code) {
                USER_LINK__KEY_ALREADY_EXIST -> R.string.error_email_already_exist
                USER_LINK__CODE_EXPIRED -> R.string.error_confirm_code_is_expired
            }
        }
    }
}
