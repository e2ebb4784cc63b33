/*
 * Shows the change-password screen: the new-password and confirm fields are checked live as they
 * are edited, and the save menu item runs both checks again. If both pass, it sends the new
 * password with the id and username from the activity-shared profile to ChangePasswordViewModel.
 * Four collectors tied to the view lifecycle show the view model's errors, loading state and
 * snackbar messages. The screen closes once a non-null profile result arrives.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentChangePasswordBinding
import vn.pelrevex.common.base.BaseFragment

@AndroidEntryPoint
class ChangePasswordFragment: Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(){
    private val viewModel by OverridableLazy(viewModels<ChangePasswordViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        get() = { inflater, container, attachToParent ->
            FragmentChangePasswordBinding.inflate(inflater, container, attachToParent)
        }

    /**
     * Runs on every resume, so the bottom navigation is hidden again after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setSnackbarParentView(binding.contextView)

        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // system back button
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed with the view; a
            // system back press only pops this screen.
            navController()?.popBackStack()
        }

        binding.newPassword.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, start: Int, p2: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the new-password helper text always matches the
                // field's current content.
                validateNewPassword()
            }
        }
        )

        binding.confirmPassword.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, start: Int, p2: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs only on edits of the confirm field; saveButtonPressed runs both checks
                // again before anything is sent.
                validateConfirmPassword()
            }
        }
        )
    }

    /**
     * Each collector is launched in the view lifecycle scope and restarts whenever the view
     * reaches STARTED, so emissions are not handled while it is stopped.
     */
    override fun bindViewModel() {
        // collect error states
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        // collect loading states
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }

        // collect snack bar stuff
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { snackbarMessage ->
                        displaySnackbarMessage(snackbarMessage)
                    }
                }
            }
        }

        // leave the screen once the profile result arrives
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.profileResult.collect {
                        // Null values are ignored, so only an actual result closes the screen.
                        if (it != null) navController()?.popBackStack()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The helper text doubles as the error state: null means valid, and saveButtonPressed reads it
     * back. For example, " abc12 " trims to 5 characters and gets the length message, while
     * "abcdef" clears it.
     */
    private fun validateNewPassword() {
        val password = binding.newPassword.text.toString().trim()

        binding.newPasswordContainer.helperText =
            when {
                password.isEmpty() -> {
                    activity?.resources?.getString(R.string.profile_page_new_password_input)
                }
                password.length < 6 -> {
                    activity?.resources?.getString(R.string.profile_page_new_password_length)
                }
                else -> null
            }
    }

    private fun validateConfirmPassword() {
        val password = binding.newPassword.text.toString().trim()
        val confirmPassword = binding.confirmPassword.text.toString().trim()

        // Both values are trimmed first, so "secret1" and "secret1 " match; two empty fields also
        // match, and that case is caught by the new-password check instead.
        binding.confirmPasswordContainer.helperText = if (password != confirmPassword) {
            activity?.resources?.getString(R.string.profile_page_confirm_password_no_match)
        } else null
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // Returns true only for the save item, so other items are logged and not consumed.
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_save -> {
                    saveButtonPressed()
                    true
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun saveButtonPressed() {
        // The keyboard is hidden and both checks re-run first, so the helper texts read below
        // reflect the current text and not stale state.
        hideKeyBoard()
        validateNewPassword()
        validateConfirmPassword()

        val newPasswordError = binding.newPasswordContainer.helperText
        val confirmPasswordError = binding.confirmPasswordContainer.helperText

        when {
            // The new-password error wins, so only one snackbar is shown and focus moves to the
            // first bad field.
            newPasswordError != null -> {
                displaySnackbarMessage(newPasswordError.toString())
                binding.newPassword.requestFocus()
                return
            }

            confirmPasswordError != null -> {
                displaySnackbarMessage(confirmPasswordError.toString())
                binding.confirmPassword.requestFocus()
                return
            }
        }

        LogHelper.logDebug(javaClass, "changePassword save pressed")

        (activitySharedViewModel.profileLiveData.value as UserProfile?)?.let {
            // If there is no profile or its id is null, nothing is sent and no message is shown; a
            // missing username becomes an empty string.
            val id = it.id
            val username = it.username ?: ""
            // Trimmed the same way as during validation, so the value sent is the one that was
            // checked.
            val newPassword = binding.newPassword.text.toString().trim()

            if (id != null) {
                viewModel.changePassword(username, id, newPassword)
            }
        }
    }


    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")

        // Sets the binding's isLoading variable, which the layout reads to reflect the loading
        // state.
        binding.isLoading = isLoading
    }
}
