/*
 * Shows the email confirmation bottom sheet. Any sheet already under the same tag is removed in
 * the same transaction, so only one copy stays. The transaction is added to the back stack so Back
 * closes the sheet.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

class EmailConfirmHandlerImpl : EmailConfirmHandler {

    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment")
            ?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = EmailConfirmModalBottomSheetFragment(listener, KEY)
        newFragment.show(
            ft,
            "EmailConfirmModalBottomSheetFragment"
        )
    }

    companion object {
        /**
         * Every sheet this handler creates receives this key together with the listener.
         */
        const val KEY = "EMAIL_CONFIRM_CODE"
    }

}
