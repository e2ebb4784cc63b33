/*
 * Routes a user after login and handles the login screen's call buttons. handleProfileInfo checks
 * the profile flag and phone number, then either opens profile update or hands off to
 * navigateToMainScreen, which picks the destination from the current app style. Each of the three
 * call handlers shows a cancel/confirm dialog whose confirm action goes through makeAPhoneCall.
 * The class holds no state.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.navigation.navigateToAuthProfileUpdate
import vn.pelrevex.common.navigation.navigateToMainDeviceList
import vn.pelrevex.common.navigation.navigateToMainMap
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.auth.R

class LoginHandlerImpl : LoginHandler {

    override fun handleProfileInfo(
        profile: UserProfile,
        navController: NavController?,
        fragment: Fragment
    ) {
        // Only a flag value of exactly 1 triggers the phone check; any other value goes straight
        // to the main screen.
        if (profile.isCheckProfile == 1) {
            // A null phone becomes an empty string, so the validator always receives a non-null
            // value.
            val phone = profile.phone.orEmpty()

            if (!RegexHelper.isValidPhoneNumber(phone)) {
                // With a null navController nothing happens, here and in navigateToMainScreen, so
                // the user stays on the current screen.
                navController?.navigateToAuthProfileUpdate(fragment)
            } else {
                navigateToMainScreen(profile, navController, fragment)
            }
        } else {
            navigateToMainScreen(profile, navController, fragment)
        }
    }

    private fun navigateToMainScreen(
        profile: UserProfile,
        navController: NavController?,
        fragment: Fragment
    ) {
        // ADVANCED style opens the device list; every other style opens the map, keyed by the
        // profile id.
        when (ThemeHelper.getAppStyle()) {
            AppStyle.ADVANCED -> {
                navController?.navigateToMainDeviceList(fragment)
            }

            else -> {
                // A null profile id is passed on as an empty string.
                navController?.navigateToMainMap(fragment, profile.id.orEmpty())
            }
        }
    }

    /**
     * Creates and shows a confirmation dialog for calling customer care.
     * Confirming opens the dialer with the customer care phone number.
     *
     * @param context The context used to create the dialog.
     */
    override fun handleHotlineButtonTapped(context: Context) {

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_customer_care)
            .setMessage(R.string.common_are_you_sure)
            // Cancel button
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            // Call button
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val customerCarePhone =
                    context.resources.getString(R.string.app_customer_care_phone_number_value)
                makeAPhoneCall(context, customerCarePhone)
            }
            .show()
    }

    /**
     * Same dialog flow as handleHotlineButtonTapped, but with its own title and the technical
     * support number from resources.
     */
    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_technical_support)
            .setMessage(R.string.common_are_you_sure)
            // Cancel button
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            // Call button
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val technicalPhone =
                    context.resources.getString(R.string.app_technical_phone_number_value)
                makeAPhoneCall(context, technicalPhone)
            }
            .show()
    }

    /**
     * Handles the logic after the user taps the taxi button.
     * Shows a confirmation dialog and, on confirmation, opens the dialer with the given number.
     *
     * @param context The context used to create the dialog.
     * @param phoneNumber The number to dial.
     */
    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) {
        // The number is passed on from the caller unchecked; Cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_taxi)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            // Call button
            .setPositiveButton(R.string.common_ok) { _, _ ->
                makeAPhoneCall(context, phoneNumber)
            }
            .show()
    }

    /**
     * Called only from the confirm buttons of the three dialogs.
     */
    private fun makeAPhoneCall(context: Context, phoneNumber: String) {
        try {
            // ACTION_DIAL opens a dialer rather than placing the call, so no call permission is
            // involved.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
            context.startActivity(intent)
        } catch (anyError: Throwable) {
            // Any failure, such as no activity able to handle the intent, is reported to Sentry
            // and swallowed, so the user gets no feedback.
            SentryHelper.capture(anyError)
        }
    }

}
