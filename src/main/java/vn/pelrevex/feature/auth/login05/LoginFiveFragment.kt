/*
 * Drives a username-and-password login screen. It fills the form from a remembered login, enables
 * the login button only while the view model reports valid input, and sends the typed credentials
 * to LoginViewModel. Saved logins come from the activity-wide lastLoginList when it is already
 * loaded, or else from the view model's own list, and both paths end in handleLoginListResult. A
 * login picked on the switch-account screen arrives as a fragment result and waits in
 * selectedLogin until that handler uses it. When the view model asks for a two-factor code, a
 * bottom sheet collects it and onConfirmCode resends the last form with the code attached.
 */
package vn.pelrevex.feature.auth.login05

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.delegate.ContactHandler
import vn.pelrevex.common.base.delegate.ContactHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToAuthForgotPassword
import vn.pelrevex.common.navigation.navigateToAuthSwitchAccount
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Each interface delegate gets its own implementation instance, created when the fragment is
 * constructed.
 */
@AndroidEntryPoint
class LoginFiveFragment : Hilt_LoginFiveFragment<FragmentLoginFiveBinding>(),
    LoginHandler by LoginHandlerImpl(),
    ContactHandler by ContactHandlerImpl(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(){
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())
    private val args: LoginFiveFragmentArgs by navArgs()

    /**
     * Set by the fragment result listener and cleared by handleLoginListResult after being applied
     * once, so a picked login fills the form a single time.
     */
    private var selectedLogin: Login? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginFiveBinding get() {
        return FragmentLoginFiveBinding::inflate
    }


    /**
     * Runs on every return to this screen, including coming back from switch-account. If the list
     * is not loaded yet, the view model loads it and the result reaches handleLoginListResult
     * through the lastLoginList collector. The handler can therefore run more than once per visit.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        val currentList = activitySharedViewModel.lastLoginList.value
        if (currentList != null) {
            handleLoginListResult(currentList)
        } else {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Validating here puts the login button in the right enabled state before the user types
        // anything.
        validateInputs()
        updateScanButtonView()
        updateContactInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is bound to the view lifecycle, so it is removed with the view. Back closes
        // the whole activity instead of popping a destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Thoát app
            requireActivity().finish()
        }

        binding.btnLogin.setOnClickListener { attemptLogin() }

        // Both fields revalidate after every edit. The result comes back through the inputIsValid
        // collector, not from this call.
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
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) { isGranted ->
                LogHelper.logDebug(javaClass, "Camera permission granted: $isGranted")
            }
        }

        binding.contactPhoneView.setOnPhoneButtonClickListener {
            handleHotlineButtonTapped(requireContext())
        }

        binding.contactEmailView.setOnEmailButtonClickListener {
            val emailAddress = resources.getString(R.string.app_agent_contact_email)
            // An empty resource string means no email is configured, so the tap does nothing.
            if (emailAddress.isNotEmpty()) {
                sendEmail(requireContext(), emailAddress)
            }
        }

        binding.btnFacebook.setOnClickListener {
            val linkFacebook = resources.getString(R.string.app_agent_contact_facebook)
            // The same empty-string rule applies to the Facebook link.
            if (linkFacebook.isNotEmpty()) {
                handleFacebookButtonTapped(requireContext(), linkFacebook)
            }
        }

    }

    /**
     * Each flow needs its own coroutine because collect suspends until it is cancelled, so one
     * launch can collect only one flow. repeatOnLifecycle cancels the collectors when the view
     * stops and starts them again from scratch when it restarts.
     */
    override fun bindViewModel() {
        // Each flow is collected on the view lifecycle scope
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { errorToaster.showError(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { displayToast(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.inputIsValid.collect { displayUiValidInput(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only clears the loading state. A false value leaves loading to the other
                    // collectors.
                    viewModel.isLoginSuccess.collect { if (it) showLoading(false) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every true emission opens the confirm sheet with this fragment as listener,
                    // so the entered code returns through onConfirmCode.
                    viewModel.isWait2FACode.collect {
                        if (it) showEmailConfirmBottomSheet(requireActivity(), this@LoginFiveFragment)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.lastLoginList.collect { handleLoginListResult(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null profile is ignored. Only a non-null one is passed on, together with
                    // the nav controller.
                    viewModel.userProfile.collect { profile ->
                        profile?.let { handleProfileInfo(it, navController(), this@LoginFiveFragment) }
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same string is both the result key and the key of the Parcelable inside the bundle,
        // so the sender must use it for both.
        val requestKey = "INTENT_LOGIN_ACCOUNT"
        setFragmentResultListener(requestKey) { _, bundle ->
            val login = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(requestKey, Login::class.java)
            } else {
                bundle.getParcelable(requestKey) as? Login
            }

            // The login is only stored here. It is applied the next time handleLoginListResult
            // runs.
            selectedLogin = login
            LogHelper.logDebug(javaClass,"handleNewLoginSelected: ${login}")
        }
    }


    /**
     * Example: the list is [A] and switch-account returned B. The first call fills in B without
     * auto-login and clears selectedLogin. A later call from the collector finds the account field
     * filled, so A never replaces B.
     */
    internal fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)

        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")

        // Show/hide switch account button based on login list
        if (loginList.isEmpty()) {
            binding.btnSwitchAccount.visibility = View.GONE
        } else {
            binding.btnSwitchAccount.visibility = View.VISIBLE
        }

        // A login picked through the fragment result takes precedence over the list, once, and is
        // never auto-logged in.
        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "already found selected login")
            updateUILoginForm(selectedLogin, false)
            selectedLogin = null
        } else {
            // The first entry counts as the most recent; an empty list yields null and the form is
            // left as typed, as it is when already filled or typed in.
            val lastItem = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "no selected login found")
            LogHelper.logDebug(javaClass, "Login List: last item: $lastItem")
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(lastItem, true)
        }
    }


    /**
     * A null login leaves the form untouched. setText fires the TextWatchers, so validation runs
     * again before any auto-login. Auto-login needs both the caller's flag, which only the list
     * path sets, and the saved login's own isAutoLogin.
     */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin ${selectedLogin}")
        selectedLogin?.let { login ->
            // Điền thông tin vào form đăng nhập
            binding.txtAccount.setText(login.username)
            binding.txtPassword.setText(login.password)

            // Tự động đăng nhập nếu được bật
            if (isAutoLogin && login.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        val loginScanStyle = ThemeHelper.getLoginScanStyle()
        // Only LoginScanMode.NONE hides the button; every other mode shows it.
        binding.btnScanLogin.visibility =
            if (loginScanStyle == LoginScanMode.NONE) View.GONE else View.VISIBLE
    }

    private fun updateContactInfoView() {
        val hotlineNumber =
            requireContext().getString(R.string.app_customer_care_phone_number)
        val emailAddress = requireContext().getString(R.string.app_agent_contact_email)
        val address = requireContext().getString(R.string.app_agent_address)

        binding.contactPhoneView.updateUI(hotlineNumber)
        binding.contactEmailView.updateUI(emailAddress)
        binding.contactAddressView.updateUI(address)
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    internal fun showLoading(isLoading: Boolean) {
        // Only sets the binding variable; the layout decides how loading is shown.
        binding.isLoading = isLoading
    }

    private fun validateInputs() {
        // Both values are trimmed, so leading and trailing spaces never reach the view model's
        // validation.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()

        viewModel.validateInputs(username, password)
    }

    /**
     * Reads the same trimmed values as validateInputs, so what is sent matches what was validated.
     */
    private fun attemptLogin() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()

        hideKeyBoard()

        val appId = AndroidHelper.getPackageName(requireActivity()) ?: ""

        // A fresh LoginFormData on every attempt means a confirm code from an earlier attempt is
        // never carried over. The instance stays in formData for onConfirmCode.
        formData = LoginFormData()
        formData.appId = appId
        formData.username = username
        formData.password = password

        viewModel.login(formData)
    }


    internal fun displayUiValidInput(inputIsValid: Boolean) {
        // Set only from the inputIsValid collector.
        binding.btnLogin.isEnabled = inputIsValid
    }

    /**
     * Holds the form of the most recent attempt. Before the first attempt it is an empty
     * LoginFormData.
     */
    private var formData: LoginFormData = LoginFormData()
    /**
     * Adds the code to the same form the first login sent and logs in again. resultKey is only
     * logged.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode for key: $resultKey")
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

}
