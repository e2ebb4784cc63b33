/*
 * Shows short toasts centred on the screen; the resource overload looks the text up through the
 * given context and passes it to the String version.
 */
package vn.pelrevex.common.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts shown in the middle of the screen.
 */
object ToastHelper {

    fun showToastMessageCenter(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // Zero offsets keep it exactly at the centre.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showToastMessageCenter(context: Context, @StringRes messageId: Int) {
        showToastMessageCenter(context, context.getString(messageId))
    }
}
