/*
 * Shows an account settings menu whose three rows open the change-password, link-email and
 * change-username screens. Each row's click goes through handleMenuSelect, which picks the
 * navigation call for its MenuType. The system back button and the top bar's navigation icon both
 * pop the back stack. The view model's error and loading flows are collected against the view
 * lifecycle and passed to the toaster and the binding.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu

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
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.navigation.navigateToSettingChangePassword
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.account.databinding.FragmentSettingMenuBinding

@AndroidEntryPoint
class SettingMenuFragment :
    Hilt_SettingMenuFragment<FragmentSettingMenuBinding>() {
    private val viewModel: SettingMenuViewModel by OverridableLazy(viewModels<SettingMenuViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingMenuBinding =
        { inflater, parent, attach ->
            FragmentSettingMenuBinding.inflate(inflater, parent, attach)
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from one of the child screens, not only on
        // first display.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // it is active, back pops this fragment's nav stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.changePassword.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_CHANGE_PASSWORD) }
        binding.linkEmail.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_LINK_EMAIL) }
        binding.changeUsername.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_CHANGE_USERNAME) }
    }

    override fun bindViewModel() {
        // Each flow is collected in its own coroutine while the view is at least STARTED
        val error = viewModel.error
        val toaster = toaster
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            // The collector is cancelled when the view stops and started again each time it
            // returns to STARTED.
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                error.collect { toaster.display(it) }
            }
        }
        val showLoadingFlow = viewModel.showLoading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showLoadingFlow.collect { showLoading(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Sets the layout's loading variable through data binding.
     */
    fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)

    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    /**
     * Every branch reaches navController() through a safe call, so nothing happens when it returns
     * null.
     */
    private fun handleMenuSelect(menu: MenuType) {
        when (menu) {
            MenuType.ACCOUNT_CHANGE_PASSWORD -> {
                navController()?.let { it.navigateToSettingChangePassword(this) }

            }

            MenuType.ACCOUNT_LINK_EMAIL -> {
                val action = SettingMenuFragmentDirections.showLinkEmailScreen()
                navController()?.navigate(action)
            }

            MenuType.ACCOUNT_CHANGE_USERNAME -> {
                val action = SettingMenuFragmentDirections.showChangeUsernameScreen()
                navController()?.navigate(action)
            }

            else -> {
                LogHelper.logDebug(javaClass, "not handled for Menu: $menu")
            }
        }
    }
}
