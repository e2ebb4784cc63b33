/*
 * Hosts the main screen: a bottom navigation bar wired to a NavHostFragment, plus popup notices
 * shown as a detail bottom sheet. onCreate sets up navigation first, then hands any stored profile
 * to the activity-scoped MainSharedViewModel, then starts the observers in setupViewModels, then
 * asks for notification permission. A login signal on the shared view model makes
 * MainActivityViewModel load the active popup notice. That notice comes back through its notice
 * flow and opens the bottom sheet. The sheet reports the notice as read through
 * onMarkNoticeAsRead, with this activity as its listener.
 */
package vn.pelrevex.galaxy.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.MainActivityViewModel
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.MainActivityHandler
import vn.pelrevex.feature.share.handler.MainActivityHandlerImpl
import vn.pelrevex.galaxy.R
import vn.pelrevex.galaxy.databinding.ActivityMainTabBinding
import vn.pelrevex.galaxy.util.firebase.MyFirebaseMessagingService

@AndroidEntryPoint
class MainTabActivity :
    Hilt_MainTabActivity<ActivityMainTabBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    MainActivityHandler by MainActivityHandlerImpl() {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    override val viewModel: MainActivityViewModel by viewModels()
    private val activitySharedViewModel: MainSharedViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMainTabBinding
        get() = { inflater -> ActivityMainTabBinding.inflate(inflater) }

    override fun onResume() {
        super.onResume()
        LogHelper.logDebug(this.javaClass, "onResume")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is read only after this call.
        super.onCreate(savedInstanceState)

        // navigation
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_tab) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNav.setupWithNavController(navController)
        // These five destinations count as top level. When navigateUp runs on one of them, the
        // fallback is invoked and returns false, so the up action is reported as not handled.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.mapScreen, R.id.deviceListBasicScreen, R.id.notificationListScreen, R.id.accountScreen, R.id.loginScreen
            ),
            fallbackOnNavigateUpListener = { false } // false => navigateUp is not handled by the fallback
        )

        AppState.profile?.let {
            LogHelper.logDebug(this.javaClass, "profile: save to MainSharedViewModel")
            // postValue delivers the profile later on the main thread, so observers see it after
            // onCreate rather than right away.
            activitySharedViewModel.profileLiveData.postValue(it)
        }

        setupViewModels()

        PermissionUtils.askForNotificationPermission(this)
    }

    private fun setupViewModels() {
        // show the popup notice while the activity is at least started
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so a notice never opens a sheet while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notice.collect { notice ->
                    notice?.let {
                        openDetailModalBottomSheet(this@MainTabActivity, it, this@MainTabActivity)
                    }
                }
            }
        }

        activitySharedViewModel.isShowBottomNav().observe(this) {
            binding.bottomNav.visibility =
                if (it ?: true) View.VISIBLE else View.GONE
        }

        activitySharedViewModel.isLoggedIn.observe(this) { isLoggedIn ->
            if (isLoggedIn) {
                viewModel.loadActivePopupNotice()
                MyFirebaseMessagingService.handleFCMTopic(AppState.profile)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // This returns false on the top-level destinations listed in onCreate.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun handleDeepLink(activity: Activity, intent: Intent?) {
        super.handleDeepLink(activity, intent)
        LogHelper.logDebug(this.javaClass, "handleDeepLink: $intent")
    }

    /**
     * The detail bottom sheet calls this through the listener passed in
     * openDetailModalBottomSheet.
     */
    override fun onMarkNoticeAsRead(item: Notice) {
        LogHelper.logDebug(this.javaClass, "onMarkNoticeAsRead: $item")
        viewModel.markNoticeAsRead(item)
    }
}
