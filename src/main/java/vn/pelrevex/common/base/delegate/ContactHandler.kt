package vn.pelrevex.common.base.delegate

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.app.ContactStyle

/**
 * Each action asks the user to confirm before leaving the app.
 */
interface ContactHandler {

    /**
     * Returns a string resource id, not text. The same key can map to different titles per
     * ContactStyle.
     */
    @StringRes
    fun getContactTitle(contactStyle: ContactStyle, fieldKey: ContactFieldKey): Int

    /**
     * Fire a call to supplier's hotline
     *
     * @param activity      calling activity
     * @param phoneNumber   phone number
     *
     */
    fun callSupplierHotline(activity: FragmentActivity?, phoneNumber: String)

    fun sendEmail(context: Context, emailAddress: String)

    fun handleFacebookButtonTapped(context: Context, pageId: String)
}
