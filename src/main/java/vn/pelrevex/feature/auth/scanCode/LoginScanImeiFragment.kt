/*
 * Decodes barcodes and QR codes continuously from the camera and turns each decoded text into a
 * login attempt. The callback built in setupScanner accepts at most one decode per second and
 * passes it to handleFoundCodeNew. That method sends a single token to the view model as an IMEI
 * sign-in, or reads two or more tokens as a username and password, depending on the configured
 * scan mode. Account scans, and view model login models that carry a username and default
 * password, go back to the previous screen as a fragment result under "INTENT_LOGIN_ACCOUNT", and
 * then the back stack is popped.
 */
package vn.pelrevex.feature.auth.scanCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.LoginScanMode
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.FragmentLoginScanImeiBinding

@AndroidEntryPoint
class LoginScanImeiFragment : Hilt_LoginScanImeiFragment<FragmentLoginScanImeiBinding>() {
    /**
     * Stays null until setupScanner runs, and stays null if creating it throws, so every call on
     * it uses a safe call.
     */
    private var captureManager: CaptureManager? = null
    /**
     * Scoped to this fragment's own ViewModelStore, using the fragment's default creation extras
     * and factory, so the view model lives as long as this fragment and not the activity.
     */
    private val viewModel: LoginScanImeiViewModel by OverridableLazy(
        run {
            val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this@LoginScanImeiFragment }
            createViewModelLazy(
                LoginScanImeiViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )
    /**
     * Both are assigned only in setupScanner, so reading either one before onViewCreated has run
     * throws.
     */
    private lateinit var callback: BarcodeCallback
    lateinit var beepManager: BeepManager
    /**
     * Starts at construction time, so a decode that arrives within a second of the fragment being
     * created is also ignored.
     */
    private var lastScan: Date = Date()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginScanImeiBinding
        get() = FragmentLoginScanImeiBinding::inflate

    /**
     * These three overrides forward the fragment lifecycle to the scanner so the camera pauses,
     * resumes and is released along with the screen.
     */
    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to viewLifecycleOwner so the handler is removed with the view. It behaves like the
        // toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    /**
     * Each flow is collected in its own coroutine only while the view is at least STARTED.
     * Collection stops when the view stops and restarts from the flow when it starts again.
     */
    override fun bindViewModel() {
        val error = viewModel.error
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { errorToaster.display(it) }
                }
            }
        }
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { showLoading(it) }
                }
            }
        }
        val snackbarMessageId = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        val loginModel = viewModel.loginModel
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emission, including null, is handled, because null is how scanning
                    // resumes without a message.
                    loginModel.collect { handleLoginImeiResultNew(it) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScanner(savedInstanceState)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setupScanner(savedInstanceState: Bundle?) {
        try {
            LogHelper.logDebug(this.javaClass, "setup Scanner")
            // Bound to the host activity and to barcodeView. It is configured from the activity's
            // intent and from any saved state.
            captureManager = CaptureManager(requireActivity(), binding.barcodeView)
            val intent = requireActivity().intent
            captureManager?.initializeFromIntent(intent, savedInstanceState)
            beepManager = BeepManager(requireActivity())
            beepManager.setVibrateEnabled(true)
            callback = object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    if (result != null) {
                        // ignore results arriving less than a second after the last handled scan
                        val now = Date()
                        // For example, if the last accepted scan was at 10000 ms, a decode at
                        // 10600 ms (600 ms later) is dropped, while one at 11000 ms is accepted
                        // and lastScan becomes 11000. Dropped decodes don't move lastScan.
                        if (now.time - lastScan.time >= 1000L) {
                            lastScan = now
                            beepManager.playBeepSound()
                            handleFoundCodeNew(result)
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            }
            // Continuous decoding calls the callback for every code it decodes, even the same code
            // held in view, which is why the time check above is needed.
            binding.barcodeView.decodeContinuous(callback)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    private fun handleFoundCodeNew(result: BarcodeResult) {
        val modelStr = result.text ?: ""
        LogHelper.logDebug(this.javaClass, "handleFoundCodeNew $modelStr")
        // Newlines become spaces, so "user\npass" and "user pass" both split into ["user",
        // "pass"]. Because split(" ") is used, "a  b" gives ["a", "", "b"], which makes the
        // password empty.
        val listStrBarcode = modelStr.replace("\n", " ").trim()
        if (listStrBarcode.isEmpty()) {
            displaySnackbarMessage(R.string.login_scan_bar_qr_code_failed)
            captureManager?.onResume()
            return
        }
        val arrayInput = listStrBarcode.split(" ")
        val modelPackageName = AndroidHelper.getPackageName(requireActivity()) ?: ""
        val loginMode = ThemeHelper.getLoginScanStyle()
        LogHelper.logDebug(this.javaClass, "found scan mode: $loginMode")

        // The token count and the mode choose the path. One token in ACCOUNT mode, or two tokens
        // in IMEI mode, match neither branch and the scan is silently ignored. Tokens after the
        // second are never read.
        if (arrayInput.size == 1 && (loginMode == LoginScanMode.IMEI || loginMode == LoginScanMode.IMEI_ACCOUNT)) {
            //login bằng imei
            arrayInput.firstOrNull()?.let { imei ->
                LogHelper.logDebug(this.javaClass, "found imei: $imei")
                // The result arrives later through the loginModel flow and is handled by
                // handleLoginImeiResultNew.
                viewModel.signInWithImei(modelPackageName, imei)
            }
        } else if (arrayInput.size >= 2 && (loginMode == LoginScanMode.ACCOUNT || loginMode == LoginScanMode.IMEI_ACCOUNT)) {
            //login bằng account/pass
            val userName = arrayInput[0]
            val passwd = arrayInput[1]
            LogHelper.logDebug(this.javaClass, "found account: $userName")
            val login = Login(
                username = userName,
                password = passwd,
                isRemember = true,
                isAutoLogin = true
            )
            // The same string is both the request key and the bundle key, so the listener on the
            // previous screen must read "INTENT_LOGIN_ACCOUNT" for both.
            setFragmentResult(
                "INTENT_LOGIN_ACCOUNT", bundleOf(
                    "INTENT_LOGIN_ACCOUNT" to login
                )
            )
            navController()?.popBackStack()
        }
    }


    /**
     * A model with a non-empty username and default password is returned as an account login and
     * closes the screen. A model missing either value shows the invalid-IMEI message and resumes
     * scanning. A null model only resumes scanning. Any exception is reported and swallowed.
     */
    private fun handleLoginImeiResultNew(loginModel: LoginImeiModel?) {
        try {
            loginModel?.let { model ->
                LogHelper.logDebug(this.javaClass, "found login model $model")
                val userName = model.userName ?: ""
                val passWdDefault = model.passDefault ?: ""
                if (userName.isNotEmpty() && passWdDefault.isNotEmpty()) {
                    val login = Login(
                        username = userName,
                        password = passWdDefault,
                        isRemember = true,
                        isAutoLogin = true
                    )
                    setFragmentResult(
                        "INTENT_LOGIN_ACCOUNT", bundleOf(
                            "INTENT_LOGIN_ACCOUNT" to login
                        )
                    )
                    navController()?.popBackStack()
                } else {
                    LogHelper.logDebug(this.javaClass, "continue scanning 1 ...")
                    displaySnackbarMessage(R.string.login_error_imei_invalid)
                    captureManager?.onResume()
                }
            } ?: run {
                LogHelper.logDebug(this.javaClass, "continue scanning 2 ...")
                captureManager?.onResume()
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }
}
