/*
 * Drives a login screen: it fills the form from saved logins, re-validates input as the user
 * types, sends credentials through LoginViewModel and reacts to the results it publishes. On
 * resume the saved-login list comes from the activity-shared view model when present, or
 * LoginViewModel is asked to load it, and both paths end in handleLoginListResult. An account
 * handed back as a fragment result is kept in selectedLogin and takes priority over the list's
 * first entry on the next pass. When a login waits for a code, a bottom sheet collects it and the
 * stored form data is sent again with the code added, while a loaded profile goes to
 * handleProfileInfo.
 */
package vn.pelrevex.feature.auth.login04

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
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
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginFourBinding
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

@AndroidEntryPoint
class LoginFourFragment : Hilt_LoginFourFragment<FragmentLoginFourBinding>(), LoginHandler by LoginHandlerImpl(), EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener, EmailConfirmHandler by EmailConfirmHandlerImpl(){

    private val args: LoginFourFragmentArgs by navArgs()

    /**
     * Holds one account picked elsewhere until the next login-list result applies it, then is
     * cleared.
     */
    private var selectedLogin: Login? = null
    /**
     * Kept as a field so onConfirmCode can resend the same credentials with the code added.
     */
    private var formData = LoginFormData()

    // View model lazy wrapped so it can be replaced (e.g. in tests)
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginFourBinding get() {
        return FragmentLoginFourBinding::inflate
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()

        // The view model's lastLoginList binding also ends in handleLoginListResult, so both
        // branches finish the same way.
        val lastLoginList = activitySharedViewModel.lastLoginList.value
        if (lastLoginList != null) {
            handleLoginListResult(lastLoginList)
        } else {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(view = binding.contextView)
        // Run once here so the login button's enabled state matches the fields before any text is
        // typed.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Back press finishes the activity instead of popping the back stack, and the callback is
        // removed together with the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }

        binding.btnLogin.setOnClickListener { attemptLogin() }

        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { validateInputs() }
        })

        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { validateInputs() }
        })

        binding.btnForgot.setOnClickListener { navController()?.navigateToAuthForgotPassword(this) }

        binding.btnSwitchAccount.setOnClickListener { navController()?.navigateToAuthSwitchAccount(this) }

        binding.btnScanLogin.setOnClickListener {
            // The scan screen is opened only from the callback given to askForPermission, never
            // directly by the tap.
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.CAMERA) {
                navController()?.navigateToAuthScanCode(this)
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
        // --- Bind LoginViewModel ---
        val toaster = this.toaster
        bindTo(viewModel.error) { toaster.showError(it) }
        bindTo(viewModel.showLoading) { this@LoginFourFragment.showLoading(it) }
        bindTo(viewModel.snackbarMessageId) { this@LoginFourFragment.displaySnackbarMessage(it) }
        bindTo(viewModel.toastMessageId) { this@LoginFourFragment.displayToast(it) }
        bindTo(viewModel.inputIsValid) { this@LoginFourFragment.displayUiValidInput(it) }
        // The view model has loaded the profile before it reports success, so this only tells the
        // activity; navigation happens once the profile arrives in the userProfile binding.
        bindTo(viewModel.isLoginSuccess) { isSuccess ->
            activitySharedViewModel.isLoggedIn.postValue(isSuccess)
        }
        // Only true shows the sheet, and false does nothing, so an open sheet is not dismissed
        // here.
        bindTo(viewModel.isWait2FACode) { isWaiting ->
            if (isWaiting) showEmailConfirmBottomSheet(requireActivity(), this@LoginFourFragment)
        }
        bindTo(viewModel.lastLoginList) { this@LoginFourFragment.handleLoginListResult(it) }
        // A null profile is ignored, so navigation waits for a real profile.
        bindTo(viewModel.userProfile) { profile ->
            profile?.let { handleProfileInfo(it, navController(), this@LoginFourFragment) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Login delivered under this key is stored and applied by the next
        // handleLoginListResult, which runs from onResume.
        setFragmentResultListener("INTENT_LOGIN_ACCOUNT") { _, bundle ->
            val selectedAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("INTENT_LOGIN_ACCOUNT", Login::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("INTENT_LOGIN_ACCOUNT") as? Login
            }

            selectedLogin = selectedAccount
            LogHelper.logDebug(javaClass, "handleNewLoginSelected: $selectedAccount")
        }
    }

    @JvmName("handleLoginListResult")
    fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)

        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")

        // Switching accounts is offered only when at least one saved login exists.
        binding.btnSwitchAccount.visibility = if(loginList.isEmpty()) GONE else VISIBLE

        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "already found selected login")

            // A picked account fills the form with auto-login off, so the user still has to tap
            // login; clearing it afterward lets later passes fall back to the list.
            updateUILoginForm(selectedLogin!!, false)
            selectedLogin = null
        } else {
            // The first entry of the list is used; on an empty list this is null and the form is
            // left as it is, as it is when already filled or typed in.
            val lastItem = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "no selected login found")
            LogHelper.logDebug(javaClass, "Login List: last item: $lastItem")

            // The list entry is applied only to an empty account field, with auto-login allowed,
            // so text the user typed is never overwritten.
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(lastItem, true)
        }
    }

    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin $selectedLogin")
        selectedLogin?.let {
            binding.txtAccount.setText(it.username)
            binding.txtPassword.setText(it.password)

            // Both the caller's flag and the Login's own isAutoLogin flag must be true, so for
            // example a list entry with isAutoLogin false only fills the fields.
            if (isAutoLogin && it.isAutoLogin) attemptLogin()
        }
    }

    private fun updateScanButtonView() {
        val loginScanStyle = ThemeHelper.getLoginScanStyle()

        // The button is shown for every scan mode except NONE.
        binding.btnScanLogin.visibility = if (loginScanStyle != LoginScanMode.NONE) VISIBLE else GONE
    }

    private fun updateHotlineInfoView() {
        val customerCarePhoneNumber = requireContext().getString(R.string.app_customer_care_phone_number)
        // Each hotline button is hidden when its phone-number string resource is empty.
        binding.btnHotline.visibility = if (customerCarePhoneNumber.isNotEmpty()) VISIBLE else GONE

        val technicalPhoneNumber = requireContext().getString(R.string.app_technical_phone_number)
        binding.btnHotlineTechnical.visibility = if (technicalPhoneNumber.isNotEmpty()) VISIBLE else GONE
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    @JvmName("showLoading")
    fun showLoading(isLoading: Boolean) { binding.isLoading = isLoading }

    private fun validateInputs() {
        // Values are trimmed before checking, so input made only of spaces counts as empty.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }

    private fun attemptLogin() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        hideKeyBoard()
        // A fresh LoginFormData each attempt means a confirmation code from an earlier attempt is
        // not sent again.
        formData = LoginFormData()
        // Falls back to an empty string when no package name is returned.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }

    @JvmName("displayUiValidInput")
    fun displayUiValidInput(inputIsValid: Boolean) { binding.btnLogin.isEnabled = inputIsValid }

    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode: $code for key: $resultKey")
        // The code is added to the form data from the last attemptLogin, and those same
        // credentials are submitted again.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }
}
