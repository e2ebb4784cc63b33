package vn.pelrevex.feature.auth.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import vn.pelrevex.domain.models.user.UserProfile

interface LoginHandler {

    /**
     * Decides where to navigate based on the user's profile: to the profile update screen
     * when the profile must be checked and has no valid phone number, otherwise to the main screen.
     * @param profile The user's profile information.
     * @param navController The NavController for navigation.
     * @param fragment The fragment navigation starts from.
     */
    fun handleProfileInfo(profile: UserProfile, navController: NavController?, fragment: Fragment)

    /**
     * Shows a confirmation before dialing the customer care number.
     */
    fun handleHotlineButtonTapped(context: Context)

    /**
     * Same as above, for the technical support number.
     */
    fun handleHotlineTechnicalButtonTapped(context: Context)

    /**
     * Confirms first, then dials phoneNumber as given.
     */
    fun handleTaxiButtonTapped(context: Context, phoneNumber: String)

}
