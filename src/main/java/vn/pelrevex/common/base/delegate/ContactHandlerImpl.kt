/*
 * Resolves contact-field title strings by contact style and runs three contact actions: dial a
 * phone number, compose an email, and open a Facebook page. Each public action first shows an
 * AlertDialog asking for confirmation. Only the OK button calls the matching private helper, which
 * builds an implicit Intent and starts it, while Cancel just cancels the dialog. Failures in the
 * dial and email helpers are caught and passed to SentryHelper.capture, and the Facebook helper
 * falls back from the app scheme to the web address.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.R
import vn.pelrevex.common.app.ContactStyle
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

class ContactHandlerImpl : ContactHandler {

    @StringRes
    private fun getContactTitleBasic(fieldKey: ContactFieldKey): Int {
        return when (fieldKey) {
            ContactFieldKey.HOTLINE -> R.string.common_contact_hotline
            ContactFieldKey.TECHNICAL_SUPPORT -> R.string.common_contact_technical
            ContactFieldKey.CUSTOMER_SUPPORT -> R.string.common_contact_customer_care
        }
    }

    @StringRes
    private fun getContactTitleGalaxy(fieldKey: ContactFieldKey): Int {
        return when (fieldKey) {
            ContactFieldKey.HOTLINE -> R.string.common_contact_customer_care_center
            ContactFieldKey.TECHNICAL_SUPPORT -> R.string.common_contact_technical
            ContactFieldKey.CUSTOMER_SUPPORT -> R.string.common_contact_sale_support
        }
    }

    @StringRes
    override fun getContactTitle(contactStyle: ContactStyle, fieldKey: ContactFieldKey): Int {
        // Example: GALAXY with HOTLINE yields common_contact_customer_care_center, while BASIC
        // with HOTLINE yields common_contact_hotline; TECHNICAL_SUPPORT maps to
        // common_contact_technical in both styles. Like the two helpers, this when lists every
        // constant with no else, so a new ContactStyle or ContactFieldKey fails to compile until
        // it is mapped here.
        return when (contactStyle) {
            ContactStyle.BASIC -> getContactTitleBasic(fieldKey)
            ContactStyle.GALAXY -> getContactTitleGalaxy(fieldKey)
        }
    }

    override fun callSupplierHotline(activity: FragmentActivity?, phoneNumber: String) {
        // A null activity returns silently: no dialog appears and nothing is dialed.
        if (activity == null) return

        AlertDialog.Builder(activity)
            .setTitle(R.string.contact_make_phone_call)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ -> makeAPhoneCall(activity, phoneNumber) }
            .show()
    }

    /**
     * Make a phone call
     *
     * @param activity    calling activity
     * @param phoneNumber phone number
     */
    private fun makeAPhoneCall(activity: FragmentActivity, phoneNumber: String) {
        LogHelper.logDebug(javaClass, "makeAPhoneCall for $phoneNumber with $activity")
        try {
            // ACTION_DIAL opens the dialer with the tel: number filled in; the user still places
            // the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(intent)
        } catch (ex: Throwable) {
            LogHelper.logDebug(javaClass, "makeAPhoneCall error ${ex.localizedMessage}")
            SentryHelper.capture(ex)
        }
    }

    override fun sendEmail(context: Context, emailAddress: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.contact_make_email_send)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ -> makeAnEmail(context, emailAddress) }
            .show()
    }

    /**
     * Make An Email
     *
     * @param context calling activity
     * @param to      email address
     */
    private fun makeAnEmail(context: Context, to: String) {
        try {
            val title = context.resources.getString(R.string.contact_make_email_send)
            val subject = context.resources.getString(R.string.account_contact_supplier)
            // ACTION_SENDTO with a mailto: URI limits handlers to email apps; the subject is a
            // fixed string resource and the chooser reuses the dialog title.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$to")
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            context.startActivity(Intent.createChooser(intent, title))
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
        }
    }

    override fun handleFacebookButtonTapped(context: Context, pageId: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.contact_make_open_facebook)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ -> openFacebookPage(context, pageId) }
            .show()
    }

    /**
     * Open supplier's facebook page
     *
     * @param supplierFacebook id of supplier Facebook
     */
    private fun openFacebookPage(context: Context, supplierFacebook: String) {
        try {
            val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$supplierFacebook"))
            context.startActivity(facebookIntent)
        } catch (e: Exception) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$supplierFacebook"))
            context.startActivity(webIntent)
        }
    }
}
