/*
 * Fills the form from the view model's cached profile when the view is set up, and keeps
 * currentProfile as the one working copy. Save copies that profile with the four trimmed inputs
 * and sends it to the view model. The answers come back through profileUpdateResult and
 * avatarUpdateResult, and each one writes the result into currentProfile, AppState and the
 * activity's shared LiveData. For the avatar, the picker sheet is shown in childFragmentManager. A
 * lifecycle callback registered in onCreate wires its entries to the two result launchers, and
 * each launcher turns the picked picture into a cache file for updateAvatar.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.CacheHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.bottomSheet.dialog.ImagePickerModalBottomSheet
import vn.pelrevex.feature.account.databinding.FragmentProfileEditBinding

/**
 * Edits the signed-in user's name, phone, e-mail and address, and changes the avatar through
 * ImagePickerModalBottomSheet (gallery or camera). The picked picture goes to the view model,
 * which resizes it and keeps its EXIF orientation before the upload.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment<FragmentProfileEditBinding>() {

    private val viewModel: ProfileEditViewModel by OverridableLazy(viewModels<ProfileEditViewModel>())

    /**
     * Save builds on this copy and the result collectors replace it; when it is null, save does
     * nothing and a new avatar only changes the image on screen.
     */
    private var currentProfile: UserProfile? = null

    /**
     * Launchers are registered in field initializers, during construction, because registration
     * has to happen before the fragment is started; a cancelled pick gives a null uri and is
     * ignored.
     */
    private val selectImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { handleSelectedImage(it) }
        }

    /**
     * TakePicturePreview returns an in-memory Bitmap rather than a file, so handleTakenImage
     * writes it to the cache first; a cancel gives null.
     */
    private val takeImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let { handleTakenImage(it) }
        }

    /**
     * The picker sheet has no listener of its own, so its two entries are wired here once its
     * view exists.
     */
    private val imagePickerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // This runs for every child fragment whose view is created, and the type check leaves
        // other children alone; the listeners are set again whenever the sheet's view is rebuilt.
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is ImagePickerModalBottomSheet) return
            f.binding.selectImageClickContainer.setOnClickListener {
                // The sheet is dismissed before the picker launches, so it is not still open when
                // the user comes back.
                f.dismiss()
                selectImageLauncher.launch("image/*")
            }
            f.binding.takeImageClickContainer.setOnClickListener {
                f.dismiss()
                // TakePicturePreview takes no input, hence null.
                takeImageLauncher.launch(null)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEditBinding
        get() = { inflater, container, attachToParent ->
            FragmentProfileEditBinding.inflate(inflater, container, attachToParent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any sheet can be shown; with recursive false, only direct children of
        // childFragmentManager are watched, which is where btnChangeAvatar shows the sheet.
        childFragmentManager.registerFragmentLifecycleCallbacks(imagePickerCallbacks, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bottom navigation is hidden again after returning from
        // another screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setSnackbarParentView(binding.contextView)

        setupTopAppBarMenu()

        binding.name.titleText = getString(R.string.profile_field_name)
        binding.phone.titleText = getString(R.string.profile_field_phone)
        binding.email.titleText = getString(R.string.profile_field_email)
        binding.address.titleText = getString(R.string.profile_field_address)

        // A null result leaves every field empty and shows the default avatar.
        currentProfile = viewModel.getCachedProfile()
        updateViews(currentProfile)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // system back button
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.btnChangeAvatar.setOnClickListener {
            // Must go to childFragmentManager, the manager imagePickerCallbacks listens on; shown
            // anywhere else, its two entries would get no listeners.
            ImagePickerModalBottomSheet.newInstance()
                .show(childFragmentManager, ImagePickerModalBottomSheet::class.java.simpleName)
        }
    }

    override fun bindViewModel() {
        // Each flow gets its own coroutine because collect suspends until the flow ends;
        // repeatOnLifecycle stops collecting below STARTED and starts again on return.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        binding.isLoading = isLoading
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { snackbarMessage ->
                        displaySnackbarMessage(snackbarMessage)
                    }
                }
            }
        }

        // the saved profile becomes the cached one, so the account tab shows it on return
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.profileUpdateResult.collect { profile ->
                        // The server's answer may leave the avatar out; the current one is kept.
                        if (profile.avatar == null) profile.avatar = currentProfile?.avatar
                        // Assigned after the avatar fill-in, so a later save copies a profile that
                        // still carries its avatar.
                        currentProfile = profile
                        AppState.setProfile(profile)
                        activitySharedViewModel.profileLiveData.value = profile
                        updateViews(profile)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.avatarUpdateResult.collect { avatar ->
                        updateAvatar(avatar)
                    }
                }
            }
        }
    }

    /**
     * Missing values, whether from a null profile or a null field, show as empty text; a null
     * profile also falls back to the default avatar through loadAvatar.
     */
    private fun updateViews(profile: UserProfile?) {
        binding.name.setInputText(profile?.name ?: "")
        binding.phone.inputText = profile?.phone ?: ""
        binding.email.setInputText(profile?.email ?: "")
        binding.address.setInputText(profile?.address ?: "")
        loadAvatar(profile?.avatar?.url)
    }

    private fun updateAvatar(avatar: AvatarDetail) {
        // Without a current profile, the image still changes on screen but nothing is stored in
        // AppState or the shared LiveData.
        currentProfile?.let { profile ->
            profile.avatar = avatar
            AppState.setProfile(profile)
            activitySharedViewModel.profileLiveData.value = profile
        }
        loadAvatar(avatar.url)
    }

    private fun loadAvatar(url: String?) {
        // Null and empty URLs both show the built-in icon without a Glide request, replacing any
        // earlier image.
        if (url.isNullOrEmpty()) {
            binding.avatarImage.setImageResource(R.drawable.ic_baseline_account_circle_24)
            return
        }
        // Glide.with(this) ties the request to this fragment's lifecycle; the same icon shows
        // while loading, and circleCrop masks the result to a circle.
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // Returning true marks the click as handled; any other item is only logged and returns
        // false.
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

    /**
     * Sends the four edited fields; without a cached profile there is nothing to update.
     */
    private fun saveButtonPressed() {
        // The keyboard is hidden before the null check, so it closes even when save does nothing.
        hideKeyBoard()
        val profile = currentProfile ?: return
        // copy keeps every other field from currentProfile, the avatar included, and replaces only
        // the four inputs with their surrounding spaces trimmed, so " An " is sent as "An".
        viewModel.updateProfile(
            profile.copy(
                name = binding.name.getInputText().trim(),
                phone = binding.phone.inputText.trim(),
                email = binding.email.getInputText().trim(),
                address = binding.address.getInputText().trim(),
            )
        )
    }

    /**
     * Copies the picked content into the cache folder, since the view model uploads a file.
     */
    private fun handleSelectedImage(uri: Uri) {
        try {
            // A timestamped name gives each pick its own file in the cache folder.
            val file = File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
            // openInputStream may return null; then ?: return leaves with no file written, no
            // upload and no message, because use otherwise yields the copied byte count.
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return
            viewModel.updateAvatar(file, currentProfile?.avatar)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
            displaySnackbarMessage(R.string.error_general)
        }
    }

    private fun handleTakenImage(bitmap: Bitmap) {
        // A null file stops the camera path with the general error snackbar, and nothing is
        // uploaded.
        val file = CacheHelper.saveImgToCache(bitmap, "avatar_${System.currentTimeMillis()}.jpg")
        if (file == null) {
            displaySnackbarMessage(R.string.error_general)
            return
        }
        viewModel.updateAvatar(file, currentProfile?.avatar)
    }
}
