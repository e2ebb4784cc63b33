/*
 * setupView points snackbars at the root view and sets the submit button's first enabled state.
 * bindViewEvents sends the system back press, the toolbar's navigation icon and the back-to-login
 * button to a pop of the navigation stack. It also revalidates after each edit and submits the
 * trimmed address. bindViewModel turns the view model's error, loading, message and result streams
 * into toasts, indicator visibility and snackbars.
 */
package vn.pelrevex.feature.auth.forgot

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.FragmentForgotPasswordBinding

/**
 * Sends a password reset for the e-mail typed in txtEmail, then offers the way back to sign in.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>() {

    /**
     * The view model is resolved on first access through the delegate, not when the fragment is
     * constructed.
     */
    private val viewModel: ForgotPasswordViewModel by OverridableLazy(viewModels<ForgotPasswordViewModel>())

    /**
     * Supplies the binding's inflate method reference to the base fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordBinding
        get() = FragmentForgotPasswordBinding::inflate

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Runs before any typing, so with an empty field the matcher fails and the button starts
        // disabled.
        validateInputs()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback lives only as long as the view lifecycle. While it is registered, back
        // presses are consumed; if navController() returns null, nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.btnBackToLogin.setOnClickListener {
            navController()?.popBackStack()
        }
        // Only afterTextChanged does any work, so the button state is rechecked after every change
        // to the text.
        binding.txtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
        binding.btnSubmit.setOnClickListener {
            hideKeyBoard()
            // Trims the same way validateInputs does, so the address that is sent is the one that
            // enabled the button.
            viewModel.forgotPassword(binding.txtEmail.text.toString().trim())
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it, 2000) }
        // A false result shows the general error instead of the sent message.
        viewModel.updateResult.bindTo { isSent ->
            if (isSent) {
                displaySnackbarMessage(R.string.forgot_password_sent, 2000)
            } else {
                displaySnackbarMessage(R.string.error_general, 2000)
            }
        }
    }

    /**
     * Driven by viewModel.showLoading.
     */
    private fun showLoading(isLoading: Boolean) {
        // The layout binds no view to isLoading, so the indicator is shown here.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun validateInputs() {
        // Only a well-formed address can be sent.
        val email = binding.txtEmail.text.toString().trim()
        binding.btnSubmit.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
