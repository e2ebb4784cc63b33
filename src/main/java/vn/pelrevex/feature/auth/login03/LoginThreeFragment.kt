/*
 * Runs a login screen: it reads the account and password fields, has the LoginViewModel check them
 * after every edit, and submits them as LoginFormData to viewModel.login. On each resume it takes
 * the cached last-login list from the activity's shared view model, or asks the view model to load
 * it, and that list prefills the form and can start an auto-login. An account chosen on another
 * screen arrives as a fragment result and is kept in selectedLogin until the next list handling
 * uses it once. When the view model waits for a 2FA code, an email-confirm bottom sheet opens, and
 * its code is added to the same formData and resubmitted. Hotline, profile and bottom-sheet work
 * is forwarded to LoginHandlerImpl and EmailConfirmHandlerImpl instances.
 */
package vn.pelrevex.feature.auth.login03

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToAuthForgotPassword
import vn.pelrevex.common.navigation.navigateToAuthSwitchAccount
import vn.pelrevex.common.navigation.navigateToAuthScanCode
import vn.pelrevex.common.navigation.navigateToSplashScreen
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginThreeBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Satisfies LoginHandler and EmailConfirmHandler by forwarding to its own handler fields, and acts
 * as the bottom sheet's listener itself.
 */
@AndroidEntryPoint
class LoginThreeFragment : Hilt_LoginThreeFragment<FragmentLoginThreeBinding>(), LoginHandler,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener, EmailConfirmHandler {

    // selected login form (if selected from listview)
    private var selectedLogin: Login? = null

    /**
     * Target of every LoginHandler override at the end of the class.
     */
    private val loginHandler: LoginHandler = LoginHandlerImpl()
    private val emailConfirmHandler = EmailConfirmHandlerImpl()
    /**
     * Kept as a field rather than a local so onConfirmCode can resend the credentials of the last
     * attempt together with the confirmation code.
     */
    private var formData = LoginFormData()
    private val args: LoginThreeFragmentArgs by navArgs()
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    /**
     * Supplies the generated binding's inflate function, used to build the binding for this
     * screen.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginThreeBinding get() {
        return FragmentLoginThreeBinding::inflate
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The cached list is preferred; only when it is null is a load requested, and that result
        // returns through viewModel.lastLoginList into the same handleLoginListResult. An empty
        // cached list is not null, so it is handled as cached and just hides the switch-account
        // button.
        hideBottomNavigation()
        // Handle login list from cached
        activitySharedViewModel.lastLoginList.value?.also {
            handleLoginListResult(it)
        } ?: run {
            viewModel.loadLastLoginList()
        }
    }

    @CallSuper
    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Runs once at setup so the login button already matches the empty or restored fields
        // before any typing.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    @CallSuper
    override fun bindViewEvents() {
        super.bindViewEvents()

        // Back leaves the app by finishing the activity instead of popping the back stack; the
        // callback is tied to viewLifecycleOwner, so it goes away with the view.
        this.requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                requireActivity().finish()
            }

        binding.btnLogin.setOnClickListener { attemptLogin() }
        // Each edit revalidates; the view model answers through inputIsValid, which enables or
        // disables btnLogin in displayUiValidInput.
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

        // Navigation to the scanner waits for the camera permission; if it is refused, nothing
        // happens.
        binding.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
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

    @CallSuper
    override fun bindViewModel() {
        viewModel.error.bindTo { error ->
            toaster.display(error)
        }
        viewModel.showLoading.bindTo { loading ->
            showLoading(loading)
        }
        viewModel.snackbarMessageId.bindTo { snackbarMessageId ->
            displaySnackbarMessage(snackbarMessageId)
        }
        viewModel.toastMessageId.bindTo { toastMessageId ->
            displayToast(toastMessageId)
        }
        viewModel.inputIsValid.bindTo { inputIsValid ->
            displayUiValidInput(inputIsValid)
        }
        // Only an explicit true leads to the splash screen; false or null is ignored.
        viewModel.isLoginSuccess.bindTo { isSuccess ->
            if (isSuccess == true) {
                navController()?.navigateToSplashScreen()
            }
        }
        viewModel.isWait2FACode.bindTo { showBottomSheet ->
            if (showBottomSheet == true) {
                // Passing this as listener routes the entered code to onConfirmCode.
                showEmailConfirmBottomSheet(requireActivity(), this)
            }
        }
        // Handle last login list
        viewModel.lastLoginList.bindTo { loginList ->
            handleLoginListResult(loginList)
        }
        viewModel.userProfile.bindTo { profile ->
            handleProfileInfo(profile, navController(), this)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same key names the result request and the bundle entry. From API 33 the typed
        // getParcelable is used; older versions use the untyped call with a safe cast, so a value
        // of another type becomes null. Nothing is redrawn here: the form is filled when onResume
        // next runs handleLoginListResult.
        setFragmentResultListener("INTENT_LOGIN_ACCOUNT") { _, bundle ->
            val login =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                    "INTENT_LOGIN_ACCOUNT", Login::class.java
                ) else bundle.getParcelable<Parcelable>("INTENT_LOGIN_ACCOUNT") as? Login
            selectedLogin = login
            LogHelper.logDebug(this.javaClass, "handleNewLoginSelected: $login")
        }
    }

    /**
     * This runs on every onResume, so on return from the switch-account screen the form is
     * refilled from selectedLogin, once. The switch-account button is hidden when the list is empty.
     */
    fun handleLoginListResult(loginList: List<Login>) {
        // The list has arrived, so any loading indicator from the load request is cleared.
        showLoading(false)
        LogHelper.logDebug(this.javaClass, "Login List: Already loaded from cache")
        binding.btnSwitchAccount.visibility =
            if (loginList.isEmpty()) View.GONE else View.VISIBLE
        if (selectedLogin != null) {
            LogHelper.logDebug(this.javaClass, "already found selected login")
            // isAutoLogin is false, so an account picked by hand is only filled in and never logs
            // in by itself.
            updateUILoginForm(selectedLogin, isAutoLogin = false)
            // Cleared so later resumes do not overwrite what the user typed since.
            selectedLogin = null
        } else {
            // An empty list gives null, and updateUILoginForm then leaves the form unchanged.
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(this.javaClass, "no selected login found")
            LogHelper.logDebug(
                this.javaClass,
                "Login List: last item: $lastLogin"
            )
            // With no account picked, the first login in the list fills an empty form and logs in
            // at once, but only when that login has isAutoLogin set.
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(lastLogin, isAutoLogin = true)
        }
    }

    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {

        LogHelper.logDebug(this.javaClass, "updateUI selectedLogin $selectedLogin")
        if (selectedLogin != null) {
            // setText fires the text watchers, so validateInputs runs and the button state is
            // current before any auto-login below.
            binding.txtAccount.setText(selectedLogin.username)
            binding.txtPassword.setText(selectedLogin.password)
            // AUTO LOGIN
            if (isAutoLogin && selectedLogin.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        // The scan button is hidden only for LoginScanMode.NONE; every other style shows it.
        val loginScanStyle = ThemeHelper.getLoginScanStyle()
        binding.btnScanLogin.visibility =
            if (loginScanStyle == LoginScanMode.NONE) View.GONE else View.VISIBLE

    }

    private fun updateHotlineInfoView() {
        // Each hotline button appears only when its phone-number string resource is non-empty, so
        // a build can drop either one by leaving the string blank.
        val customerCarePhoneNumber = requireContext().getString(R.string.app_customer_care_phone_number)
        binding.btnHotline.visibility =
            if (customerCarePhoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        val technicalPhoneNumber = requireContext().getString(R.string.app_technical_phone_number)
        binding.btnHotlineTechnical.visibility =
            if (technicalPhoneNumber.isNotEmpty()) View.VISIBLE else View.GONE

    }

    private fun updateVersionInfoView() {
        // update version view
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    // --- UI Actions ---
    fun showLoading(isLoading: Boolean) {
        // Sets the layout's isLoading binding variable, through which the layout shows the loading
        // state.
        binding.isLoading = isLoading
    }

    private fun validateInputs() {
        // Trimmed values are what get validated, so text that is only spaces counts as empty.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }

    private fun attemptLogin() {
        // The same trimming applies to the submitted values, so leading or trailing spaces in the
        // password are not sent.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        this.hideKeyBoard()

        // Falls back to an empty appId when the package name comes back null.
        val packageName = AndroidHelper.getPackageName(requireActivity()) ?: ""
        // A new LoginFormData for each attempt drops any emailConfirmCode left from an earlier
        // attempt.
        formData = LoginFormData()
        formData.appId = packageName
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }

    fun displayUiValidInput(inputIsValid: Boolean) {
        binding.btnLogin.isEnabled = inputIsValid
    }

    // --- BottomSheet DialogListener ---
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(this.javaClass, "onConfirmCode: $code for key: $resultKey")
        // resultKey is only logged; the code is attached to the credentials from the latest
        // attemptLogin and the whole form is sent again.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    // ===========================
    // LOGIN HANDLER DELEGATE
    // ===========================
    override fun handleHotlineButtonTapped(context: Context) =
        loginHandler.handleHotlineButtonTapped(context)

    /**
     * Forwarded unchanged to loginHandler, as are the other LoginHandler overrides.
     */
    override fun handleHotlineTechnicalButtonTapped(context: Context) =
        loginHandler.handleHotlineTechnicalButtonTapped(context)

    override fun handleProfileInfo(
        profile: UserProfile,
        navController: NavController?,
        fragment: Fragment
    ) =
        loginHandler.handleProfileInfo(profile, navController, fragment)

    /**
     * Forwards the context and phone number to loginHandler.
     */
    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) =
        loginHandler.handleTaxiButtonTapped(context, phoneNumber)

    // ===========================
    // EMAIL CONFIRM HANDLER DELEGATE
    // ===========================
    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) =
        emailConfirmHandler.showEmailConfirmBottomSheet(activity, listener)
}
