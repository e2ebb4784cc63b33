package vn.pelrevex.common.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Toaster cancels a previously shown toast before showing a new one. It uses the
 * @ApplicationContext, so callers such as ViewModels don't need to hold an Activity context.
 */
class Toaster @Inject constructor(
    @ApplicationContext private val context: Context
){
    private var toast: Toast? = null

    fun display(message: String) {
        // Cancels the previous toast so a burst of messages replaces one another instead of
        // queueing for several seconds each.
        toast?.cancel()
        val t = Toast.makeText(context, message, Toast.LENGTH_LONG)
        t.setMargin(0F, -1F)
        t.setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        t.show()
        // Kept so the next display call can cancel this toast.
        toast = t
    }

    /**
     * An error message, shown the same way as display(message).
     */
    fun showError(message: String) {
        display(message)
    }

    fun display(resourceId: Int) {
        // Resolved before cancelling. An unknown id throws here, and the toast already on screen
        // stays.
        val message = context.resources.getString(resourceId)
        toast?.cancel()
        val t = Toast.makeText(context, message, Toast.LENGTH_LONG)
        t.setMargin(0F, -1F)
        t.setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        t.show()
        toast = t
    }

}
