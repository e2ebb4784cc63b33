/*
 * Shows the app privacy page in a web view under a top app bar, and hides the bottom navigation
 * each time the fragment resumes. The view model's error and loading flows are collected only
 * while the view lifecycle is at least STARTED: errors go to the toaster and loading state goes to
 * the binding. The system back button and the bar's navigation icon both pop the navigation back
 * stack. The privacy link is loaded after the view is created.
 */
package vn.pelrevex.feature.account.ui.privacy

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
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.account.databinding.FragmentAppPrivacyBinding

@AndroidEntryPoint
class AppPrivacyFragment : Hilt_AppPrivacyFragment<FragmentAppPrivacyBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppPrivacyBinding
        get() = FragmentAppPrivacyBinding::inflate

    private val viewModel: AppPrivacyViewModel by OverridableLazy(viewModels())

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and recreated views don't add a second one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Collect view model flows while the view lifecycle is at least STARTED
        val error = viewModel.error
        val toaster = this.toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { toaster.display(it) }
                }
            }
        }
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // showLoading(it) calls the fragment method below, because the local flow of
                    // the same name has no invoke.
                    showLoading.collect { showLoading(it) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPrivacyLink()
    }

    /**
     * Show loading
     */
    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Setup top app bar menu
     */
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    /**
     * Load privacy link
     */
    private fun loadPrivacyLink() {
        val url = ThemeHelper.appPrivacyLink()
        // With an empty link nothing is loaded and the web view keeps its current content.
        if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
    }
}
