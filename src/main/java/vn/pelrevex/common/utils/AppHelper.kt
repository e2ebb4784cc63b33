/*
 * Groups app-level helpers: a base storage path chosen by API level, three warning dialogs, and
 * dialer shortcuts. The dialogs resolve their strings here and pass them to
 * AlertDialogHelper.createAlertDialog without a negativeAction. So "Later" cancels the dialog and
 * only "Call now" invokes the caller's callback. Phone numbers come from string resources, and
 * failures are sent to SentryHelper.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.util.Locale
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.device.Device

class AppHelper {
    companion object {
        /**
         * On Android Q (API 29) and newer this returns the app-specific external files directory
         * without a trailing slash. On older versions it returns the shared external storage root
         * with one. Both return "" on failure.
         */
        fun getAppStorageFilePath(): String {

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getAppPath()
            } else {
                getExternalStoragePath()
            }
        }

        // Get path in app storage
        private fun getAppPath(): String {

            return try {

                // getExternalFilesDir can return null, for example when storage is unavailable,
                // and that case yields "".
                AppState.appContext.getExternalFilesDir(null)?.path ?: ""

            } catch (ex: Exception) {
                SentryHelper.capture(ex)
                ""
            }
        }

        private fun getExternalStoragePath(): String {
            return try {
                "${Environment.getExternalStorageDirectory().path}/"
            } catch (ex: Exception) {
                SentryHelper.capture(ex)
                ""
            }
        }

        /**
         * The callback runs only for "Call now"; "Later" cancels through createAlertDialog's null
         * negativeAction path.
         */
        fun showSIMInvalidDialog(context: Context, callback: () -> Unit) {
            val title = context.resources.getString(R.string.error_sim_not_valid)
            val text = context.resources.getString(R.string.error_sim_not_valid_tip)
            val later = context.resources.getString(R.string.common_later)
            val callNow = context.resources.getString(R.string.common_call_now)


            AlertDialogHelper.createAlertDialog(
                context,
                title,
                text,
                later,
                callNow,
                positiveAction = { callback.invoke() }
            ).show()
        }

        /**
         * Same layout as the SIM dialog, with the generic notice title and the expiry warning
         * text.
         */
        fun showDeviceExpiredDialog(context: Context, callback: () -> Unit) {
            val title = context.getString(R.string.common_notice)
            val text = context.resources.getString(R.string.error_device_expired_warning)
            val later = context.resources.getString(R.string.common_later)
            val callNow = context.resources.getString(R.string.common_call_now)


            AlertDialogHelper.createAlertDialog(
                context,
                title,
                text,
                later,
                callNow,
                positiveAction = { callback.invoke() }
            ).show()
        }

        fun showSoonExpiredWarningDialog(context: Context, device: Device, callback: () -> Unit) {
            val daysRemaining = DeviceHelper.getServiceRemainingDays(device)

            val title = context.getString(R.string.common_notice)

            // Locale.ENGLISH keeps the day count in Latin digits whatever the device locale is.
            val text = String.format(
                Locale.ENGLISH,
                context.getString(R.string.error_device_expired_soon_7_alert),
                daysRemaining
            )

            val later = context.resources.getString(R.string.common_later)
            val callNow = context.resources.getString(R.string.common_call_now)


            AlertDialogHelper.createAlertDialog(
                context,
                title,
                text,
                later,
                callNow,
                positiveAction = { callback.invoke() }
            ).show()
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in without placing the call. The
         * resource value is parsed as the whole URI. An empty value skips the intent, and any
         * Throwable, such as no dialer app being present, is reported rather than thrown.
         */
        fun makeAPhoneCallTechnicalSupport(context: Context) {
            val uri = context.resources.getString(R.string.app_technical_phone_number_value)

            try {
                if (uri.isNotEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse(uri)
                    context.startActivity(callIntent)
                }
            } catch (t: Throwable) {
                SentryHelper.capture(t)
            }
        }

        /**
         * Identical flow to the technical-support call, using the customer-care number resource.
         */
        fun makeAPhoneCallCustomerCare(context: Context) {
            val uri = context.resources.getString(R.string.app_customer_care_phone_number_value)

            try {
                if (uri.isNotEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse(uri)
                    context.startActivity(callIntent)
                }
            } catch (t: Throwable) {
                SentryHelper.capture(t)
            }
        }
    }
}
