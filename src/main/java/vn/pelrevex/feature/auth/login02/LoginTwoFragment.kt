/*
 * The login form's state loops from the two text fields through validateInputs to LoginViewModel,
 * and back through inputIsValid to the login button. The saved-login list comes from either the
 * activity-wide cache or a view-model load, and handleLoginListResult fills the form from a held
 * pick or from the list's first entry. attemptLogin builds a fresh formData, which onConfirmCode
 * later resends with the e-mail code. A loaded profile is stored app-wide and the cached list is
 * cleared. A pick from another screen arrives as a fragment result and waits in selectedLogin
 * until the next list result.
 */
package vn.pelrevex.feature.auth.login02

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToAuthForgotPassword
import vn.pelrevex.common.navigation.navigateToAuthScanCode
import vn.pelrevex.common.navigation.navigateToAuthSwitchAccount
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginTwoBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Second login layout: account and password with the customer care and technical hotlines. It fills
 * the form from a picked or the last saved login, may auto-login, and handles 2FA by e-mail code.
 */
@AndroidEntryPoint
class LoginTwoFragment : Hilt_LoginTwoFragment<FragmentLoginTwoBinding>(),
    LoginHandler by LoginHandlerImpl(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl() {

    // selected login form (if picked on the switch-account or scan screen)
    private var selectedLogin: Login? = null
    /**
     * Holds the request of the latest attempt; it is replaced on each attemptLogin and kept so the
     * 2FA code can be added and the same request sent again.
     */
    private var formData = LoginFormData()
    private val args: LoginTwoFragmentArgs by navArgs()
    /**
     * Created on first access through the fragment's default view-model factory, which the Hilt
     * base class supplies, so it is scoped to this fragment.
     */
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginTwoBinding
        get() = FragmentLoginTwoBinding::inflate

    /**
     * Runs on every return to the screen, so a login picked while away is applied here through
     * handleLoginListResult.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        // The activity-wide cached list is reused when present; otherwise it is loaded and arrives
        // through the lastLoginList binding.
        activitySharedViewModel.lastLoginList.value?.also {
            handleLoginListResult(it)
        } ?: run {
            // The loaded list arrives asynchronously through the lastLoginList binding in
            // bindViewModel, not as a return value.
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Validates once at setup, so inputIsValid sets the login button's state before any typing
        // happens.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Back finishes the activity instead of popping back to an earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.btnLogin.setOnClickListener { attemptLogin() }
        // Every edit to either field re-runs validateInputs, and the answer comes back through
        // inputIsValid to displayUiValidInput.
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
        binding.btnForgot.setOnClickListener {
            navController()?.navigateToAuthForgotPassword(this)
        }
        binding.btnSwitchAccount.setOnClickListener {
            navController()?.navigateToAuthSwitchAccount(this)
        }
        binding.btnScanLogin.setOnClickListener {
            // The scan screen opens only when the camera permission is granted.
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) { isGranted: Boolean ->
                if (isGranted) {
                    navController()?.navigateToAuthScanCode(this)
                }
            }
        }
        binding.btnHotline.setOnClickListener {
            handleHotlineButtonTapped(requireContext())
        }
        binding.btnHotlineTechnical.setOnClickListener {
            handleHotlineTechnicalButtonTapped(requireContext())
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it, 2000) }
        viewModel.toastMessageId.bindTo { displayToast(it) }
        viewModel.inputIsValid.bindTo { displayUiValidInput(it) }
        // The value is forwarded unchanged, true or false, to the activity's isLoggedIn.
        viewModel.isLoginSuccess.bindTo {
            activitySharedViewModel.isLoggedIn.postValue(it)
        }
        viewModel.isWait2FACode.bindTo {
            // The fragment itself is the listener, so the code comes back through onConfirmCode.
            if (it) showEmailConfirmBottomSheet(requireActivity(), this)
        }
        // Receives the list that loadLastLoginList in onResume requested.
        viewModel.lastLoginList.bindTo { handleLoginListResult(it) }
        viewModel.userProfile.bindTo { handleUserProfile(it) }
    }

    /**
     * The result listener is registered here, so a pick made on the switch-account or scan screen
     * is held until the next list result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pick is only stored here; onResume runs afterwards and fills the form from it.
        setFragmentResultListener("INTENT_LOGIN_ACCOUNT") { _, bundle ->
            val login = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("INTENT_LOGIN_ACCOUNT", Login::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("INTENT_LOGIN_ACCOUNT") as? Login
            }
            selectedLogin = login
            LogHelper.logDebug(javaClass, "handleNewLoginSelected: $login")
        }
    }

    /**
     * Called from the cached path in onResume and from the lastLoginList binding; it always clears
     * the loading state first.
     */
    fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)
        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")
        // The switch-account button is only shown when at least one saved login exists; for
        // example, an empty list hides it.
        binding.btnSwitchAccount.visibility = if (loginList.isEmpty()) View.GONE else View.VISIBLE
        // A picked login wins over the list, once, and is never auto-logged in; otherwise the
        // newest saved login fills an empty form and logs in when its autoLogin flag is set.
        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "already found selected login")
            updateUILoginForm(selectedLogin, false)
            // Clearing the pick makes the next list result fall back to the saved list.
            selectedLogin = null
        } else {
            // An empty list gives null, which makes updateUILoginForm do nothing.
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "Login List: last item: $lastLogin")
            // The form is only filled when the account field is empty, so a later resume does not
            // overwrite typed or already filled text.
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(lastLogin, true)
        }
    }

    /**
     * A null login leaves the form untouched.
     */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        selectedLogin?.let { login ->
            binding.txtAccount.setText(login.username)
            binding.txtPassword.setText(login.password)
            // Both flags must be true: a saved entry with isAutoLogin logs in at once from the
            // list path, but the same entry picked by hand only fills the form.
            if (isAutoLogin && login.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun handleUserProfile(profile: UserProfile) {
        // Clearing the cache makes a later onResume load the list again through the view model.
        activitySharedViewModel.lastLoginList.postValue(null)
        // A null permission string is parsed as an empty one.
        PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
        AppState.setProfile(profile)
        activitySharedViewModel.profileLiveData.postValue(profile)
        // Navigation after login is handed to the delegated LoginHandler, together with the nav
        // controller and this fragment.
        handleProfileInfo(profile, navController(), this)
    }

    private fun updateScanButtonView() {
        // The scan button is hidden when the theme's scan style is NONE and shown for any other
        // style.
        binding.btnScanLogin.visibility =
            if (ThemeHelper.getLoginScanStyle() == LoginScanMode.NONE) View.GONE else View.VISIBLE
    }

    /**
     * Each hotline button is shown only when its phone-number string resource is non-empty.
     */
    private fun updateHotlineInfoView() {
        val customerCarePhoneNumber = requireContext().getString(R.string.app_customer_care_phone_number)
        binding.btnHotline.visibility =
            if (customerCarePhoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        val technicalPhoneNumber = requireContext().getString(R.string.app_technical_phone_number)
        binding.btnHotlineTechnical.visibility =
            if (technicalPhoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Trims both fields the same way attemptLogin does, so the validation result matches the
     * values that would be sent.
     */
    private fun validateInputs() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }

    private fun attemptLogin() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        hideKeyBoard()
        // A fresh object for each attempt drops any emailConfirmCode left over from an earlier 2FA
        // round.
        formData = LoginFormData()
        // If the package name is null, an empty appId is sent.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }

    fun displayUiValidInput(inputIsValid: Boolean) {
        // The login button's enabled state follows only the view model's latest validation result.
        binding.btnLogin.isEnabled = inputIsValid
    }

    override fun onConfirmCode(code: String, resultKey: String) {
        // resultKey is only logged; the code goes into formData no matter which key it comes with.
        LogHelper.logDebug(javaClass, "onConfirmCode for key: $resultKey")
        // formData still holds the last attempt; the same form is sent again with the code.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }
}
