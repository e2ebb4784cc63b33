/*
 * Collects a flow while the owner is started, and for each true value opens the email confirmation
 * bottom sheet with the fragment as its listener.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

suspend fun LifecycleOwner.collectShowEmailConfirmWhenStarted(flow: Flow<*>, fragment: LoginFiveFragment) {
    this@collectShowEmailConfirmWhenStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // A false value does nothing, while a value that is not a Boolean throws a
            // ClassCastException here.
            if (it as Boolean) {
                fragment.showEmailConfirmBottomSheet(
                    fragment.requireActivity(),
                    fragment as EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
                )
            }
        }
    }
}
