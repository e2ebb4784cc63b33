package vn.pelrevex.feature.auth.login01

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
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
import vn.pelrevex.feature.auth.databinding.FragmentLoginOneBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Login One Fragment
 *
 * This fragment implements the first login flow for the PelreVex application.
 * It provides a streamlined login experience with account/password authentication
 * and additional features like account history and hotline access.
 *
 * Key features:
 * - Account/password authentication with validation
 * - Account selection from history
 * - Hotline access for customer support
 * - Scanning for login (when enabled)
 * - Integration with Hilt for dependency injection
 */
@AndroidEntryPoint
class LoginOneFragment: Hilt_LoginOneFragment<FragmentLoginOneBinding>(),
    LoginHandler,
    EmailConfirmHandler,
    EmailConfirmDialogListener {

    // ---- Handlers ----

    private val loginHandler = LoginHandlerImpl()
    private val emailConfirmHandler = EmailConfirmHandlerImpl()

    private var selectedLogin: Login? = null
    private var formData = LoginFormData()
    // ---- Binding Inflater ----
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginOneBinding
        get() = { inflater, container, attachToRoot ->
            FragmentLoginOneBinding.inflate(inflater, container, attachToRoot)
        }

    // ---- Navigation Arguments ----
    private val args: LoginOneFragmentArgs by navArgs()

    // ---- ViewModel ----

    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    // ---- Lifecycle ----
    override fun onResume() {
        super.onResume()

        hideBottomNavigation()

        // The activity-wide cached list is reused when present, so the list is only fetched when
        // nothing is cached yet. A fetched list arrives through the lastLoginList binding and goes
        // to the same handler.
        activitySharedViewModel.lastLoginList.value?.let { loginList ->
            handleLoginListResult(loginList)
        } ?: run {
            viewModel.loadLastLoginList()
        }
    }

    /**
     * Overridden method from BaseFragment
     * Sets up the view components with the fragment layout
     */
    @SuppressLint("SetTextI18n")
    override fun setupView() {
        super.setupView()

        setSnackbarParentView(binding.contextView)
        // The fields are validated once up front, so the login button's enabled state matches
        // their content before any typing.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    /**
     * Binds back press, button and text input events
     */
    override fun bindViewEvents() {
        super.bindViewEvents()

        // Back press closes the app directly
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish() // Close the Activity
        }

        // ---- Login Button ----
        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }
        // ---- TextWatcher for username input ----
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Validation runs on every edit, including setText from updateUILoginForm, so the
                // button state follows prefilled credentials too.
                validateInputs()
            }
        })

        // ---- TextWatcher for password input ----
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })

        // ---- Forgot Password Button ----
        binding.btnForgot.setOnClickListener {
            navController()?.let { navController ->
                navController.navigateToAuthForgotPassword(this)
            }
        }

        // ---- Switch Account Button ----
        binding.btnSwitchAccount.setOnClickListener {
            navController()?.let { navController ->
                navController.navigateToAuthSwitchAccount(this)
            }
        }

        // ---- Scan Login Button ----
        binding.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA,
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // Navigation happens only when permission is granted. A denial does nothing.
                    navController()?.navigateToAuthScanCode(this)
                }
            }
        }

        // ---- Hotline Button ----
        binding.btnHotline.setOnClickListener {
            handleHotlineButtonTapped(requireContext())
        }
    }
    /**
     * Subscribes to ViewModel Flow changes to update UI
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::showError)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        // The view model decides validity, and this only mirrors it onto the login button.
        viewModel.inputIsValid.bindTo(::displayUiValidInput)

        viewModel.isLoginSuccess.bindTo(::handleLoginResponseSuccess)
        viewModel.isWait2FACode.bindTo(::handleLoginWaitForSecurityCode)
        viewModel.lastLoginList.bindTo(::handleLoginListResult)
        viewModel.userProfile.bindTo(::handleUserProfileInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment results are delivered once this fragment is started, which is before onResume.
        // So a login picked on the switch-account screen is stored before the login list is
        // applied.
        setFragmentResultListener("INTENT_LOGIN_ACCOUNT") { _, bundle ->
            val login = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "INTENT_LOGIN_ACCOUNT",
                    Login::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("INTENT_LOGIN_ACCOUNT") as? Login
            }

            selectedLogin = login
            LogHelper.logDebug(javaClass, "handleNewLoginSelected: $login")
        }
    }

    internal fun handleLoginListResult(loginList: List<Login>) {
        // The list arriving ends the loading that onResume may have started.
        showLoading(false)
        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")

        // Switching accounts is pointless with no saved logins, so the button is hidden.
        binding.btnSwitchAccount.visibility = if (loginList.isEmpty()) View.GONE else View.VISIBLE

        // A login chosen by the user takes precedence over the most recent entry in the list.
        val hasSelectedLogin = (selectedLogin != null)
        if (hasSelectedLogin) {
            LogHelper.logDebug(javaClass, "already found selected login")
            // Passing false means a login picked by the user only fills the form and is never
            // submitted automatically.
            updateUILoginForm(selectedLogin, false)
            // Used once, so a later resume keeps what is typed since.
            selectedLogin = null
        } else {
            // An empty list gives null here, which leaves the form untouched, and so does a form
            // already filled or typed in.
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "no selected login found")
            LogHelper.logDebug(javaClass, "Login List: last item: $lastLogin")
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(lastLogin, true)
        }
    }

    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin ${selectedLogin}")
        selectedLogin?.let { login ->
            binding.txtAccount.setText(login.username)
            binding.txtPassword.setText(login.password)

            // Auto-login if enabled
            if (isAutoLogin && login.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        // The button shows for every scan mode except NONE.
        binding.btnScanLogin.visibility = if (ThemeHelper.getLoginScanStyle() != LoginScanMode.NONE)
            View.VISIBLE
        else
            View.GONE

    }

    /**
     * Shows or hides the hotline section based on configuration
     *
     * If the hotline number is empty, hides the entire section
     */
    private fun updateHotlineInfoView() {
        val hotLine  = requireContext().getString(R.string.app_customer_care_phone_number)
        // An empty customer-care number resource hides the whole hotline section.
        binding.hotlineSection.visibility =  if (hotLine.isNotEmpty())  View.VISIBLE else View.GONE
    }

    /**
     * Updates the version info display in the UI
     */
    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun validateInputs() {
        // Because of the trimming, whitespace-only input counts as empty to the validation.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }

    private fun attemptLogin() {
        // Both fields are trimmed here and in validateInputs, so the values sent match the ones
        // that were validated.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        hideKeyBoard()
        formData = LoginFormData()
        // If the package name is null, an empty appId is sent.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }
    // MARK: - Validation

    /**
     * Updates the UI state based on form validation
     *
     * Enables or disables the login button based on input validity
     *
     * @param value True if inputs are valid, false otherwise
     */
    fun displayUiValidInput(value: Boolean) {
        binding.btnLogin.isEnabled = value
    }

    private fun handleLoginResponseSuccess(isSuccess: Boolean) {
        // The activity learns the login state, true or false.
        activitySharedViewModel.isLoggedIn.postValue(isSuccess)
    }

    private fun handleLoginWaitForSecurityCode(isWaiting: Boolean) {
        // The fragment itself is the listener, so the entered code comes back through onConfirmCode.
        if (isWaiting) {
            showEmailConfirmBottomSheet(requireActivity(), this)
        }
    }

    private fun handleUserProfileInfo(profile: UserProfile) {
        activitySharedViewModel.lastLoginList.postValue(null)
        PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
        AppState.setProfile(profile)
        activitySharedViewModel.profileLiveData.postValue(profile)
        // Navigation runs last, after the profile is stored and posted.
        handleProfileInfo(profile, navController(), this)
    }


    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode for key: $resultKey")
        // formData still holds the appId, username and password from the last attemptLogin. The
        // same form is sent again with the code added.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    // MARK: - LoginHandler implementation

    override fun handleHotlineButtonTapped(context: Context) {
        loginHandler.handleHotlineButtonTapped(context)
    }

    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        loginHandler.handleHotlineTechnicalButtonTapped(context)
    }

    override fun handleProfileInfo(
        profile: UserProfile,
        navController: NavController?,
        fragment: Fragment
    ) {
        loginHandler.handleProfileInfo(profile, navController, fragment)
    }

    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) {
        loginHandler.handleTaxiButtonTapped(context, phoneNumber)
    }

    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmDialogListener
    ) {
        emailConfirmHandler.showEmailConfirmBottomSheet(activity, listener)
    }


}
