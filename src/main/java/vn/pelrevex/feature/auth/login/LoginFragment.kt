/*
 * Serves as a login entry point that shows a loading indicator and then forwards to one of several
 * login screens, chosen by the style from ThemeHelper. It passes along whether auto-login was
 * requested. The view model's loading flow drives the same indicator while the view is at least
 * started. Pressing back closes the whole activity instead of popping the back stack. Bottom
 * navigation is hidden each time the fragment resumes.
 */
package vn.pelrevex.feature.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.LoginStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.common.navigation.navigateToLoginFive
import vn.pelrevex.common.navigation.navigateToLoginFour
import vn.pelrevex.common.navigation.navigateToLoginOne
import vn.pelrevex.common.navigation.navigateToLoginThree
import vn.pelrevex.common.navigation.navigateToLoginTwo
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginBinding

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    private val viewModel by OverridableLazy(viewModels<LoginViewModel>())
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    private val args by navArgs<LoginFragmentArgs>()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and cannot finish the activity from a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts from scratch
                // when it becomes STARTED again, so the indicator only updates while visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator is turned on before routing, so this screen shows progress while the
        // chosen destination is reached.
        showLoading(true)
        val loginStyle = ThemeHelper.getLoginStyle()
        // The argument is an integer flag: only exactly 1 gives true, while 0 or 2 both give
        // false.
        val isAutoLogin = args.isAutoLogin == 1
        when (loginStyle) {
            LoginStyle.TWO -> {
                // A null navController() skips navigation entirely, which leaves the indicator
                // showing.
                navController()?.navigateToLoginTwo(this, isAutoLogin)
            }

            LoginStyle.THREE -> {
                navController()?.navigateToLoginThree(this, isAutoLogin)
            }

            LoginStyle.FOUR -> {
                navController()?.navigateToLoginFour(this, isAutoLogin)
            }

            LoginStyle.FIVE -> {
                navController()?.navigateToLoginFive(this, isAutoLogin)
            }

            LoginStyle.Z24 -> {
                // Unlike the other styles, Z24 routes through the generic navigateToLogin using a
                // deep link string read from resources.
                val deepLink = resources.getString(R.string.deep_link_login_z24)
                navController()?.navigateToLogin(
                    this,
                    isAutoLogin,
                    deepLink
                )
            }

            // Fallback
            else -> {
                navController()?.navigateToLoginOne(this, isAutoLogin)
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.isVisible = isLoading
    }
}
