/*
 * Drives a login screen that fills the account and password fields from a remembered login list or
 * from an account picked on the switch-account screen, keeps the login button enabled only while
 * the view model reports valid input, and submits the form to LoginViewModel. Results come back
 * through bindViewModel, which shows loading, errors and messages, posts the success flag to the
 * activity-wide view model, opens an email-confirmation sheet while a second-factor code is
 * awaited, and hands the loaded profile to LoginHandlerImpl with the nav controller. The
 * LoginFormData built by attemptLogin is kept in a field, so onConfirmCode resends those
 * credentials with the code. Hotline, taxi and confirmation-sheet actions are forwarded to the two
 * handler objects.
 */
package vn.pelrevex.feature.auth.login24

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToAppPrivacy
import vn.pelrevex.common.navigation.navigateToAuthForgotPassword
import vn.pelrevex.common.navigation.navigateToAuthScanCode
import vn.pelrevex.common.navigation.navigateToAuthSwitchAccount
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
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ24Binding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

@AndroidEntryPoint
class LoginZ24Fragment : Hilt_LoginZ24Fragment<FragmentLoginZ24Binding>(),
    LoginHandler,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler {
    /**
     * Account delivered by the switch-account fragment result; it is held until the next
     * handleLoginListResult uses it and clears it.
     */
    private var selectedLogin: Login? = null
    private val loginHandlerImpl = LoginHandlerImpl()
    private val emailConfirmHandlerImpl = EmailConfirmHandlerImpl()
    /**
     * Replaced on each attemptLogin; onConfirmCode adds the code to this same object, so the code
     * goes with the most recent credentials, or with a fresh LoginFormData carrying only the code
     * if no attempt was made yet.
     */
    private var formData = LoginFormData()
    private val args: LoginZ24FragmentArgs by navArgs()
    private val viewModel: LoginViewModel by viewModels()


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginZ24Binding
        get() = FragmentLoginZ24Binding::inflate


    override fun onResume() {
        super.onResume()
        hideBottomNavigation()

        // The list already held by the activity-shared view model is preferred; only when it has
        // no value does this screen's view model load one, and that result arrives through the
        // lastLoginList binding. Fragment results are delivered once the fragment is started, so
        // an account picked on the switch-account screen is already in selectedLogin when this
        // runs.
        val loginList = activitySharedViewModel.lastLoginList.value
        if (loginList != null) {
            handleLoginListResult(loginList)
        } else {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()

        setSnackbarParentView(binding.contextView)
        // Run once at setup so the button state matches the current fields before any typing.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
        // The section is measured with unspecified specs only so that its natural height can be
        // logged; the measured value is not applied to the layout.
        binding.taxiSection.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val taxiSectionHeight = binding.taxiSection.measuredHeight
        LogHelper.logDebug(LoginZ24Fragment::class.java, "taxiSection: $taxiSectionHeight")

        binding.btnTaxi.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val taxiButtonHeight = binding.btnTaxi.measuredHeight
        LogHelper.logDebug(LoginZ24Fragment::class.java, "taxiButton: $taxiButtonHeight")
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Pressed backPress -> finish activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }

        // Each edit in either field re-validates the trimmed pair, and setText in
        // updateUILoginForm fires these watchers too, so the button state follows programmatic
        // fills as well as typing.
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnForgot.setOnClickListener {
            navController()?.navigateToAuthForgotPassword(this)
        }

        binding.btnSwitchAccount.setOnClickListener {
            navController()?.navigateToAuthSwitchAccount(this)
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            navController()?.navigateToAppPrivacy(this)
        }

        binding.btnScanLogin.setOnClickListener {
            // The scan screen opens only when camera permission is granted; a denial leaves the
            // screen unchanged.
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) { isGranted ->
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

        binding.btnTaxi.setOnClickListener {
            handleTaxiButtonTapped(requireContext(), "tel:5550100")
        }
    }

    override fun bindViewModel() {
        val toaster = this.toaster
        bindTo(viewModel.error) { toaster.showError(it) }
        bindTo(viewModel.showLoading) { showLoading(it) }
        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }
        bindTo(viewModel.toastMessageId) { displayToast(it) }
        bindTo(viewModel.inputIsValid) { displayUiValidInput(it) }
        // The view model has loaded the profile before it reports success, so this only tells the
        // activity; navigation waits for the userProfile binding.
        bindTo(viewModel.isLoginSuccess) { isSuccess ->
            activitySharedViewModel.isLoggedIn.postValue(isSuccess)
        }
        // Only a true value opens the sheet; a false value does not close a sheet that is already
        // shown.
        bindTo(viewModel.isWait2FACode) { isWaiting ->
            if (isWaiting) showEmailConfirmBottomSheet(requireActivity(), this)
        }
        bindTo(viewModel.lastLoginList) { handleLoginListResult(it) }
        // navController() may be null here, and the handler receives it as nullable.
        bindTo(viewModel.userProfile) { handleProfileInfo(it, navController(), this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same key names both the request and the bundle entry. From API 33 the typed
        // getParcelable is used; older versions read an untyped Parcelable and cast with as?, so a
        // value of another type becomes null. The listener only stores the account, and the form
        // changes on the next handleLoginListResult.
        setFragmentResultListener("INTENT_LOGIN_ACCOUNT") { _, bundle ->
            val login = if (Build.VERSION.SDK_INT >= 33)
                bundle.getParcelable("INTENT_LOGIN_ACCOUNT", Login::class.java)
            else
                bundle.getParcelable<Parcelable>("INTENT_LOGIN_ACCOUNT") as? Login

            selectedLogin = login

            LogHelper.logDebug(LoginZ24Fragment::class.java, "handleNewLoginSelected: $login")
        }
    }

    /**
     * Reached from onResume with the cached list and from the lastLoginList binding; the loading
     * indicator is turned off first either way.
     */
    fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)
        LogHelper.logDebug(LoginZ24Fragment::class.java, "Login List: Already loaded from cache")

        // An empty list hides the switch-account button, because there is nothing to switch to.
        binding.btnSwitchAccount.visibility = if (loginList.isEmpty()) View.GONE else View.VISIBLE

        // An account picked on the switch-account screen wins over the cached list, once, and is
        // never auto-logged in.
        selectedLogin?.let {
            LogHelper.logDebug(LoginZ24Fragment::class.java, "already found selected login")
            updateUILoginForm(it, false)
            // Clearing the pick means a later list result falls back to the first entry instead of
            // reapplying the same account.
            selectedLogin = null
        } ?: run {
            // With no picked account the first entry is used; on an empty list, or a form already
            // filled or typed in, the form stays as it is.
            val item = loginList.firstOrNull()
            LogHelper.logDebug(LoginZ24Fragment::class.java, "no selected login found")
            LogHelper.logDebug(
                LoginZ24Fragment::class.java,
                "Login List: last item: $item"
            )
            // Only the account field is checked: if the user typed "abc" as the account, a later
            // list result leaves the form alone, but a form with only a password typed is
            // overwritten.
            if (binding.txtAccount.text.isNullOrEmpty()) updateUILoginForm(item, true)
        }
    }

    /**
     * A null login changes nothing. Auto-login needs both the caller's flag and the stored
     * account's own isAutoLogin. Because setText runs first and fires the text watchers,
     * validation has already run for the filled values before attemptLogin.
     */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(
            LoginZ24Fragment::class.java,
            "updateUI selectedLogin $selectedLogin"
        )

        selectedLogin?.let { existingAccount ->
            // Update UI for existing selected account
            binding.txtAccount.setText(existingAccount.username)
            binding.txtPassword.setText(existingAccount.password)

            if (isAutoLogin && existingAccount.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        val loginScanMode = ThemeHelper.getLoginScanStyle()
        // Any scan style other than NONE shows the button.
        binding.btnScanLogin.visibility =
            if (loginScanMode != LoginScanMode.NONE) View.VISIBLE else View.GONE
    }

    private fun updateHotlineInfoView() {
        // Each hotline button is shown only when its string resource is non-empty, so an empty
        // resource value hides the matching button.
        val customerCareHotline = requireContext().getString(R.string.app_customer_care_phone_number)

        binding.btnHotline.visibility =
            if (customerCareHotline.isNotEmpty()) View.VISIBLE else View.GONE

        val technicalHotline = requireContext().getString(R.string.app_technical_phone_number)

        binding.btnHotlineTechnical.visibility =
            if (technicalHotline.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    fun showLoading(isLoading: Boolean) {
        // Sets the data-binding variable; what loading looks like is decided by the layout.
        binding.isLoading = isLoading
    }

    private fun validateInputs() {
        // Values are trimmed before validation, so "  a " is checked as "a".
        val account = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(account, password)
    }

    private fun attemptLogin() {
        // Trimmed in the same way as validateInputs, so the submitted values are the ones that
        // were validated.
        val account = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        hideKeyBoard()

        // A new object drops any confirm code from an earlier attempt. The app id falls back to an
        // empty string when the package name helper returns null.
        formData = LoginFormData()
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = account
        formData.password = password
        viewModel.login(formData)
    }

    fun displayUiValidInput(inputIsValid: Boolean) {
        binding.btnLogin.isEnabled = inputIsValid
    }

    /**
     * resultKey is only logged. The saved form is resubmitted with the code attached, using the
     * last username, password and app id.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(this::class.java, "onConfirmCode for key: $resultKey")
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    /**
     * This and the following overrides meet the handler interfaces by passing their arguments
     * unchanged to the held implementations.
     */
    override fun handleHotlineButtonTapped(context: Context) {
        loginHandlerImpl.handleHotlineButtonTapped(context)
    }

    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        loginHandlerImpl.handleHotlineTechnicalButtonTapped(context)
    }

    override fun handleProfileInfo(
        profile: UserProfile,
        navController: NavController?,
        fragment: Fragment
    ) {
        loginHandlerImpl.handleProfileInfo(profile, navController, fragment)
    }

    override fun handleTaxiButtonTapped(
        context: Context,
        phoneNumber: String
    ) {
        loginHandlerImpl.handleTaxiButtonTapped(context, phoneNumber)
    }

    /**
     * Called with this fragment as the listener, so a code entered in the sheet comes back through
     * onConfirmCode.
     */
    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) {
        emailConfirmHandlerImpl.showEmailConfirmBottomSheet(activity, listener)
    }
}
