/*
 * Holds the new password and the target user for a reset, checks both to give one error string id,
 * and formats a confirmation prompt from them.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import android.content.Context
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R

data class UserResetPasswordBodyRequest  constructor(
    var newPassword: String = "",
    var targetAccount: User? = null
){
    fun targetUsername(): String{
        return targetAccount?.username?:""
    }

    /**
     * Rules are checked in order, so only the first failure is reported: a 3-character password
     * with no target gives the length error, not the target error. Null means the form is valid.
     */
    fun errorMessageId(): Int? {
        if(newPassword.isEmpty()){
            return R.string.form_error_password_not_empty
        }
        if(newPassword.length < 6){
            return R.string.form_error_password_length_invalid
        }
        if(targetAccount == null){
            return R.string.form_error_target_account_not_selected
        }

        return null
    }

    fun getConfirmMessage(context: Context): String{
        return context.resources.getString(R.string.form_confirm_user_reset_password).format(newPassword, targetUsername())
    }
}
