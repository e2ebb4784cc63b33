/*
 * Builds Material alert dialogs from one shared companion object. The two createAlertDialog
 * overloads return the builder unshown, so callers can adjust it before calling show(). The show*
 * methods build the dialog and display it at once. Each button click runs a caller lambda, and the
 * cancel or OK buttons that have no callback close the dialog themselves. Int parameters are
 * string resource ids, while String parameters are text the caller has already resolved.
 */
package vn.pelrevex.common.utils

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.R

class AlertDialogHelper {
    companion object {

        /**
         * Resource-id variant: the title and both button labels are string resource ids, but the
         * message is plain text. When negativeAction is given, the negative button only runs it.
         * When it is null, the button cancels the dialog instead.
         */
        fun createAlertDialog(
            context: Context,
            title: Int,
            message: String,
            titleNegative: Int,
            titlePositive: Int,
            positiveAction: () -> Unit,
            negativeAction: (() -> Unit)? = null
        ): MaterialAlertDialogBuilder {
            return MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(titleNegative) { dialog, which ->
                    negativeAction?.invoke()

                    // cancel() rather than dismiss() also fires any OnCancelListener a caller
                    // attaches to the returned builder.
                    if (negativeAction == null) {
                        dialog.cancel()
                    }
                }
                .setPositiveButton(titlePositive) { dialog, which ->
                    positiveAction.invoke()
                }
        }

        /**
         * Same wiring as the resource-id overload, but every label is already-resolved text.
         * AppHelper's warning dialogs use this overload.
         */
        fun createAlertDialog(
            context: Context,
            title: String,
            message: String,
            titleNegative: String,
            titlePositive: String,
            positiveAction: () -> Unit,
            negativeAction: (() -> Unit)? = null
        ): MaterialAlertDialogBuilder {
            return MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(titleNegative) { dialog, which ->
                    negativeAction?.invoke()

                    if (negativeAction == null) {
                        dialog.cancel()
                    }
                }
                .setPositiveButton(titlePositive) { dialog, which ->
                    positiveAction.invoke()
                }
        }


        /**
         * Shown immediately with resource-based title and message. The callback runs only from the
         * OK button; Cancel just dismisses.
         */
        fun showExitDialog(context: Context, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(R.string.common_are_you_sure_exit)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }


        /**
         * The same confirm and cancel layout as the exit dialog, but the caller supplies the
         * message text.
         */
        fun showConfirmDialog(context: Context, message: String, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }


        /**
         * Built exactly like showConfirmDialog: same title, buttons and callback wiring.
         */
        fun showDeleteDialog(context: Context, message: String, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }


        /**
         * One-button notice titled from common_empty; OK only dismisses, so nothing is reported
         * back to the caller.
         */
        fun showNoticeDialog(context: Context, message: String) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }


        /**
         * OK runs the callback instead of calling dismiss explicitly, so the caller learns when
         * the notice was acknowledged.
         */
        fun showNoticeDialog(context: Context, message: String, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ -> callback() }
                .show()
        }


        /**
         * Same as the first notice overload, but the message is a string resource id.
         */
        fun showNoticeDialog(context: Context, message: Int) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
