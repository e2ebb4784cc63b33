/*
 * Holds the two accounts picked for a move, turning them into display usernames and a validation
 * message id.
 */
package vn.pelrevex.feature.account.ui.business.userMove

import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R

data class UserMoveBodyRequest(
    var moveAccount: User? = null,
    var targetAccount: User? = null
) {
    fun moveUsername(): String = moveAccount?.username.orEmpty()
    fun targetUsername(): String = targetAccount?.username.orEmpty()

    /**
     * The moved account is checked first, so with neither set it returns the move-account error;
     * null means both are set.
     */
    fun errorMessageId(): Int? {
        return when {
            moveAccount == null -> R.string.form_error_move_account_not_selected
            targetAccount == null -> R.string.form_error_target_account_not_selected
            else -> null
        }
    }
}
