/*
 * Shows a full-height sheet of photos handed in by the caller. onCreateView inflates the binding.
 * onViewCreated then sets the sheet behavior, hooks up the adapter and close button, and collects
 * the view model's loading flag while started. Last, it submits the list and scrolls to the chosen
 * photo.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoDetailBinding

/**
 * Full-height sheet listing the photos of a device's photo history, scrolled to the photo that was
 * tapped. Like the preview sheet, it takes its photos from the constructor, not from arguments.
 */
@AndroidEntryPoint
class PhotoDetailModalBottomSheetFragment(
    photoList: List<Photo> = emptyList(),
    position: Int = 0,
    private val device: Device? = null
) : Hilt_PhotoDetailModalBottomSheetFragment() {

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Copied from constructor arguments; a fragment rebuilt through the no-argument constructor
     * gets an empty list, position 0 and a null device.
     */
    private var items: List<Photo> = photoList
    private var selectedPosition: Int = position

    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetModalPhotoDetailBinding

    private val viewModel: PhotoDetailViewModel by OverridableLazy(viewModels<PhotoDetailViewModel>())

    private val adapter = PhotoDetailListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalPhotoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "photos of ${device?.name}: ${items.size}")

        binding.hasItems = true
        binding.isLoading = false

        // view.parent is the container the dialog placed this layout in, and
        // BottomSheetBehavior.from reads the behavior from that container's layout params.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Example: on a 2400-pixel-tall display the layout is at least 2400 pixels high, so the
        // sheet is as tall as the display.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        binding.itemList.adapter = adapter
        binding.btnClose.setOnClickListener { dismiss() }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED, restarts on start, and ends
                // when the view lifecycle is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }

        // Overrides the true value set above; an empty list sets it false.
        binding.hasItems = items.isNotEmpty()
        adapter.submitList(items)
        binding.itemList.scrollToPosition(selectedPosition)
    }
}
