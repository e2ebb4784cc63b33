/*
 * Declares one call that shows the email confirmation bottom sheet with the given listener.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

interface EmailConfirmHandler {

    fun showEmailConfirmBottomSheet(activity: FragmentActivity, listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener)

}
