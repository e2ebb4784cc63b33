/*
 * Turns the send-email result flow into UI feedback. Null is ignored. True shows a success toast
 * and resets the form before going to login. False only shows a failure toast.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.feature.account.R

internal class SendEmailResultCollector(
    private val fragment: LinkEmailFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let {
            if (it) {
                fragment.displayToast(R.string.common_success)
                fragment.updateUI(null)
                fragment.binding.txtEmail.setText(
                    ""
                )

                // With no NavController the let block returns early, after the toast and reset
                // have already run.
                val nav = fragment.navController() ?: return@let
                nav.navigateToLogin(fragment, false)
            } else {
                fragment.displayToast(R.string.common_failed)
            }
        }
    }
}
