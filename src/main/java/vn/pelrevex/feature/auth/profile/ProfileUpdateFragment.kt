/*
 * Shows the cached user profile, lets the user edit the phone number and submits the change
 * through ProfileUpdateViewModel. When the view is created, the fragment reads the cached profile
 * once and fills in the name, phone and avatar. Each edit to the phone field re-validates it,
 * which enables or greys out the submit button. While the view is at least STARTED, four
 * view-model flows are collected: errors, loading state, snackbar messages and the update result.
 * A true update result, or the "later" menu item, navigates to the main map with the profile id.
 */
package vn.pelrevex.feature.auth.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToMainMap
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.FragmentProfileUpdateBinding

@AndroidEntryPoint
class ProfileUpdateFragment :
    Hilt_ProfileUpdateFragment<FragmentProfileUpdateBinding>() {
    /**
     * Filled from the view model cache in onViewCreated and changed in place by updateProfile.
     * While it is null, submitting does nothing and navigation passes an empty id.
     */
    private var profile: UserProfile? = null

    // View model scoped to this fragment, wrapped so that it can be overridden
    private val viewModel: ProfileUpdateViewModel by run {
        // The owner is this fragment, so the view model lives in the fragment's own store. The
        // lazy owner means nothing is resolved until viewModel is first read.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        OverridableLazy(
            createViewModelLazy(
                ProfileUpdateViewModel::class,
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
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileUpdateBinding
        get() = { inflater, container, attachToParent ->
            FragmentProfileUpdateBinding.inflate(inflater, container, attachToParent)
        }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // Snackbars from displaySnackbarMessage attach to contextView rather than a default
        // parent.
        setSnackbarParentView(binding.contextView)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Bind back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d("onBackPressedDispatcher")
            navController()?.popBackStack()
        }

        // Bind submit button
        binding.btnSubmit.setOnClickListener {
            updateProfile()
        }

        binding.txtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Validates the raw text without trimming, so the button state follows exactly what is
            // typed.
            override fun afterTextChanged(s: Editable?) {
                validatePhone(s.toString())
            }
        })
    }

    override fun bindViewModel() {
        // Stop the flow if the Activity/fragment view is being destroyed
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collect(toaster::display)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Job is only active if the Activity/fragment is on the screen
                viewModel.showLoading.collect(::showLoading)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackbarMessageId.collect {
                    displaySnackbarMessage(it, 2000)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateResult.collect {
                    // The result is compared with true, so false or null emissions are ignored.
                    if (it == true) navigateToMainScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache is read on every view creation, so the fields are refilled after the view is
        // recreated. If the cache is empty, the layout keeps its defaults.
        profile = viewModel.getCachedProfile()
        profile?.let { updateUI(it) }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_later) {
                navigateToMainScreen()

                return@setOnMenuItemClickListener true
            }

            false
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    internal fun navigateToMainScreen() {
        // With no profile held, an empty string is passed as the id.
        navController()?.navigateToMainMap(this, profile?.id ?: "")
    }

    /**
     * Shared by the text watcher and updateUI, so the button's enabled state and colour always
     * match the current phone text.
     */
    private fun validatePhone(phoneText: String) {
        val isValid = RegexHelper.isValidPhoneNumber(phoneText)
        binding.btnSubmit.isEnabled = isValid

        val colorCode = if (isValid) {
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_gray_medium)
        }

        binding.btnSubmit.setBackgroundColor(colorCode)
    }

    private fun updateProfile() {
        // The text is trimmed before the same validation the watcher uses, and an invalid number
        // returns without any feedback. The held profile is changed before the view model call, so
        // it keeps the new phone even if the update fails.
        val updatingPhone = binding.txtPhone.text.toString().trim()
        if (RegexHelper.isValidPhoneNumber(updatingPhone) == false) {
            return
        }

        profile?.phone = updatingPhone
        profile?.let { viewModel.updateProfile(it) }
    }

    private fun updateUI(profile: UserProfile) {
        binding.tvAccountName.text = profile.name ?: ""
        binding.txtPhone.setText(profile.phone ?: "")
        validatePhone(profile.phone ?: "")

        // Show the default avatar if no url is given
        val avatarUrl = profile.avatar?.url ?: ""
        if (avatarUrl.isNotEmpty()) {
            updateProfileAvatar(avatarUrl)
        } else {
            val avatar =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_account_circle_24)
            binding.avatarImage.setImageDrawable(avatar)
            binding.avatarImage.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.color_gray_border)
            )
        }
    }

    private fun updateProfileAvatar(avatarUrl: String) {
        LogHelper.logDebug(javaClass, "updateProfileAvatar for $avatarUrl")
        // Glide shows the default icon as a placeholder while loading, crops the image to a circle
        // and caches both the original and the transformed image on disk.
        Glide.with(requireContext())
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }
}
