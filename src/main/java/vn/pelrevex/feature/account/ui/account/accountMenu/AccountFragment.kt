/*
 * Shows the account menu screen. It fills the profile header and toggles sections from the cached
 * profile and app style each time the screen resumes. It routes each menu row tap through one
 * MenuType dispatcher to in-app navigation or to store and share intents. Sign-out is a two-step
 * flow: a confirmation dialog asks the view model to sign out, then the view model's
 * signOutSuccess flow drives cleanup and navigation to login. The shared activity view model's
 * data is cleared both when the user confirms and again after a successful result.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.navigation.navigateToBusinessMenu
import vn.pelrevex.common.navigation.navigateToContactSupplier
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.common.navigation.navigateToReportsMenu
import vn.pelrevex.common.navigation.navigateToSettingMenu
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentAccountBinding
import vn.pelrevex.feature.account.navigation.navigateToDocumentList
import vn.pelrevex.feature.account.navigation.navigateToNoticeList
import vn.pelrevex.feature.account.navigation.navigateToReminderList
import vn.pelrevex.feature.account.navigation.navigateToTicketList

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the instance lives as long as this fragment
     * and is kept across configuration changes.
     */
    private val viewModel: AccountViewModel by OverridableLazy(viewModels<AccountViewModel>())

    /**
     * The base class calls this to inflate the layout, and the arguments are passed straight to
     * the generated binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding =
        { layoutInflater, container, attachToRoot ->
            FragmentAccountBinding.inflate(layoutInflater, container, attachToRoot)
        }

    /**
     * Refreshing in onResume rather than once at creation means profile edits or style changes
     * made on other screens show up when the user navigates back here.
     */
    override fun onResume() {
        super.onResume()

        showBottomNavigation()
        updateViews()
    }

    override fun setupView() {
        super.setupView()
    }

    /**
     * The back callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and a recreated view does not stack a second callback.
     */
    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let { safeActivity ->
            safeActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // If the nav controller or its entries are unavailable, the size falls back to 1,
                // which leads to the exit dialog. For example, 2 visible entries pops back one
                // screen, while 1 entry asks to exit.
                val stackSize = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed ${stackSize}")
                if (stackSize > 1) {
                    navController()?.popBackStack()
                } else {
                    // The activity is finished only from the dialog's confirm action, so
                    // dismissing the dialog leaves the app open.
                    AlertDialogHelper.showExitDialog(safeActivity) {
                        safeActivity.finish()
                    }
                }
            }
        }

        binding.btnSignOut.setOnClickListener {
            handleSignOut()
        }

        // The edit action in the profile header opens the profile edit screen through the
        // generated navigation directions.
        binding.profileView.setCallbackOnEditClickListener {
            navController()?.navigate(AccountFragmentDirections.actionAccountScreenToProfileEdit())
        }

        // Each menu row maps to one MenuType, and all routing decisions live in handleMenuSelect.
        binding.menuBusiness.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_BUSINESS)
        }
        binding.menuLandmark.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_LANDMARK)
        }
        binding.menuFence.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_FENCE)
        }
        binding.menuDocument.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_DOCUMENT)
        }
        binding.menuReminder.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_REMINDER)
        }
        binding.menuNotice.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_NOTICE)
        }
        binding.menuTicket.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_TICKET)
        }
        binding.menuRateApp.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_RATE)
        }
        binding.menuShareApp.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_SHARE)
        }
        binding.menuContactSupplier.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_CONTACT_SUPPLIER)
        }
        binding.menuReport.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_REPORT)
        }
        binding.menuSetting.setOnClickListener {
            handleMenuSelect(MenuType.ACCOUNT_SETTING)
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow runs.
     * repeatOnLifecycle(STARTED) cancels collection when the view stops and restarts it on start,
     * so toasts and loading changes are not applied to a stopped view.
     */
    override fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collect { message ->
                    toaster.display(message)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect { isLoading ->
                    showLoading(isLoading)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted Boolean is handed to handleSignOutResult, which ignores false.
                viewModel.signOutSuccess.collect {
                    handleSignOutResult(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets the binding's isLoading variable, and the layout decides what that shows.
     */
    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun updateVersionInfoView() {
        val fullInfo = OtherUtils.getVersionNameAndCode()
        binding.tvVersionName.text = fullInfo
    }

    /**
     * The profile comes from the view model's cache and may be null. If it is null, the header
     * still receives null, and the business section keeps whatever visibility it had before.
     */
    private fun updateViews() {
        val currentUser = viewModel.getCachedProfile()
        binding.profileView.updateUI(currentUser)

        // User Type
        currentUser?.let { user ->
            binding.sectionBusiness.visibility =
                when (user.userType) {
                    // Only distributor and admin users see the business section, and every other
                    // user type hides it.
                    UserType.DISTRIBUTOR, UserType.ADMIN -> View.VISIBLE
                    else -> View.GONE
                }
        }

        // Reports: hidden for the advanced style
        val style = ThemeHelper.getAppStyle()
        // The reports section is visible for every app style except ADVANCED.
        binding.sectionReport.visibility =
            if (style != AppStyle.ADVANCED) View.VISIBLE else View.GONE

        updateVersionInfoView()
    }

    /**
     * Nothing is signed out until the positive button runs. The positive button clears shared data
     * first and then asks the view model to sign out, with the result arriving later through
     * signOutSuccess.
     */
    private fun handleSignOut() {
        try {
            val messageString = resources.getString(R.string.common_are_you_sure)
            val logoutDialog = AlertDialogHelper.createAlertDialog(
                context = requireContext(),
                title = R.string.common_logout,
                message = messageString,
                titleNegative = R.string.common_cancel,
                titlePositive = R.string.common_ok,
                positiveAction = {
                    activitySharedViewModel.clearData()
                    viewModel.signOut()
                },
                negativeAction = null)

            // A failure while building or showing the dialog, such as requireContext() throwing
            // when the fragment is detached, is sent to Sentry instead of crashing the screen.
            logoutDialog.show()
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * When success is true, clears the last-login state through the view model, clears the shared
     * activity data, and opens login with isAutoLogin = false. If the nav controller is
     * unavailable, the cleanup still runs but no navigation happens.
     */
    fun handleSignOutResult(success: Boolean) {
        LogHelper.logDebug(javaClass, "handleSignOutResult ${success}")
        if (!success) {
            return
        }

        viewModel.signOutLastLogin()
        activitySharedViewModel.clearData()

        //navigate to Login Screen
        navController()?.let { safeNavController ->
            safeNavController.navigateToLogin(
                fromFragment = this,
                isAutoLogin = false,
            )
        }
    }

    /**
     * Landmark and fence use the generated directions for this fragment, while the other
     * destinations use navigation extension functions that take this fragment. Any MenuType
     * without a branch is only logged.
     */
    private fun handleMenuSelect(menu: MenuType) {
        when (menu) {
            MenuType.ACCOUNT_RATE -> {
                openAppInPlayStore()
            }

            MenuType.ACCOUNT_SHARE -> {
                shareThisApp()
            }

            MenuType.ACCOUNT_LANDMARK -> {
                navController()?.navigate(
                    AccountFragmentDirections.actionToLandmarkListScreen(),
                )
            }

            MenuType.ACCOUNT_FENCE -> {
                navController()?.navigate(
                    AccountFragmentDirections.actionToFenceListScreen(),
                )
            }

            MenuType.ACCOUNT_DOCUMENT -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToDocumentList(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_REMINDER -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToReminderList(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_NOTICE -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToNoticeList(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_TICKET -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToTicketList(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_CONTACT_SUPPLIER -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToContactSupplier(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_BUSINESS -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToBusinessMenu(
                        this,
                    )
                }
            }

            MenuType.ACCOUNT_REPORT -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToReportsMenu(this)
                }
            }

            MenuType.ACCOUNT_SETTING -> {
                navController()?.let { safeNavController ->
                    safeNavController.navigateToSettingMenu(
                        this,
                    )
                }
            }

            else -> {
                LogHelper.logDebug(javaClass, "not handled for Menu: $menu")
            }
        }
    }

    private fun openAppInPlayStore() {
        val packageName = AndroidHelper.getPackageName(activity = activity)
        if (packageName == null) {
            displaySnackbarMessage(R.string.error_general)
            return
        }

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}"),
                ).apply {
                    // FLAG_ACTIVITY_NEW_DOCUMENT opens the store listing as its own document task,
                    // separate from this app's task in recents.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                },
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${packageName}"),
                ),
            )
        }
    }

    /**
     * Uses the same null package name guard as openAppInPlayStore before building the store URL.
     */
    private fun shareThisApp() {
        val packageName = AndroidHelper.getPackageName(activity = activity)
        if (packageName == null) {
            displaySnackbarMessage(R.string.error_general)
            return
        }

        val title = activity?.resources?.getString(R.string.common_share_app_tip)
        val url = "https://play.google.com/store/apps/details?id=${packageName}"

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The title and URL are joined with no separator, so any spacing between them must come
        // from the string resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$title$url")
        shareIntent.type = "text/plain"
        // A plain ACTION_SEND intent with text/plain is started directly, leaving the choice of
        // target app to the system.
        startActivity(shareIntent)
    }

}
