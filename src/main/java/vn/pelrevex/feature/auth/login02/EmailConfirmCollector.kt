/*
 * Opens the email-confirmation bottom sheet whenever the flow emits true, passing the fragment as
 * its listener.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

internal class EmailConfirmCollector(
    private val fragment: LoginTwoFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False is ignored, so nothing is dismissed here.
        if (value) {
            // The cast throws ClassCastException if the fragment does not implement the listener
            // interface.
            fragment.showEmailConfirmBottomSheet(
                fragment.requireActivity(),
                fragment as EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
            )
        }
    }
}
