/*
 * Maps the message code of a login API response to a fixed set of codes, then turns error codes
 * into string resources for the login screen.
 */
package vn.pelrevex.feature.auth.common

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.auth.R

enum class LoginErrorCode {
    AUTH__SUCCESS,
    AUTH__NOT_VALID,
    AUTH__NOT_ACTIVE,
    AUTH__INACTIVE,
    AUTH__EXPIRE_DATE,
    AUTH__CODE_EXPIRED,
    AUTH__WAITING_APPROVE,
    AUTH__READY_WAITING_APPROVE,
    AUTH__APPROVED_INACTIVE,
    AUTH__REFUSE_APPROVE,
    AUTH__WAITING_2FA_CODE;

    companion object {
        fun parseErrorCode(response: BaseAPIResponse?): LoginErrorCode? {
            // Matching ignores case because the code is uppercased; a null response or an unknown
            // code gives null.
            val messageCode = response?.messageCode?.uppercase() ?: ""
            var codeValue = entries.firstOrNull { it.name == messageCode }
            // A success code whose response has status 303 is read as waiting for a two-factor
            // code.
            if (codeValue == AUTH__SUCCESS && response?.status == 303) {
                codeValue = AUTH__WAITING_2FA_CODE
            }
            return codeValue
        }

        /**
         * Returns null for success, for the two-factor wait and for null input, so callers show no
         * message in those cases.
         */
        fun validate(errorCode: LoginErrorCode?) = when (errorCode) {
            AUTH__NOT_VALID -> R.string.login_error_invalid
            AUTH__NOT_ACTIVE -> R.string.login_error_inactive
            AUTH__INACTIVE,
            AUTH__EXPIRE_DATE,
            AUTH__CODE_EXPIRED -> R.string.login_error_expired_date

            AUTH__WAITING_APPROVE,
            AUTH__READY_WAITING_APPROVE,
            AUTH__APPROVED_INACTIVE,
            AUTH__REFUSE_APPROVE -> R.string.login_error_waiting_approve

            else -> null
        }
    }
}
