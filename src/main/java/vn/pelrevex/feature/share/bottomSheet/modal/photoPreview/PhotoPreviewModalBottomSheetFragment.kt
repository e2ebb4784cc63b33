/*
 * Shows a list of tracking photos in a full-screen-height modal bottom sheet, scrolls to a
 * starting item and lets the user download single photos. The list and start position come in
 * through the constructor and are submitted to a PhotoPreviewListAdapter in onViewCreated, after
 * the sheet behavior and list view are set up. While the view is started, a loading flag is
 * collected from PhotoPreviewViewModel into the binding. Download clicks from the adapter, and the
 * photo detail and preview openings, are passed to a BasePhotoHandlerImpl together with the host
 * activity.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoPreviewBinding
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Because the list and position arrive only as constructor arguments, an instance built with the
 * defaults shows an empty list at position 0.
 */
@AndroidEntryPoint
class PhotoPreviewModalBottomSheetFragment(
    photoList: List<TrackingPhoto> = emptyList(),
    position: Int = 0
) : Hilt_PhotoPreviewModalBottomSheetFragment(), BasePhotoHandler,
    PhotoPreviewListAdapter.PhotoPreviewListClickListener {
    //region Declaration
    companion object {
        const val TAG = "PhotoPreviewModalBottomSheetFragment"
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private var items: List<TrackingPhoto> = photoList
    private var selectedPosition: Int = position

    private lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: BottomSheetModalPhotoPreviewBinding

    private val viewModel: PhotoPreviewViewModel by OverridableLazy(viewModels<PhotoPreviewViewModel>())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateUI(items)

        // Runs after updateUI has submitted the list, so the target position is in the adapter.
        // With the default position of 0 the list stays at its top.
        binding.itemList.smoothScrollToPosition(selectedPosition)
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        // Starts as loading with items, and updateUI corrects hasItems right after. isLoading
        // stays true until the view model emits.
        binding.hasItems = true
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from needs the parent's layout params to hold a BottomSheetBehavior,
        // and throws otherwise, so this only works inside the bottom sheet dialog's container.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Uses the whole display height in pixels from system resources, so the collapsed sheet is
        // at least as tall as the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        // The adapter reports download clicks back through this listener to
        // onDownloadButtonClicked.
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun bindViewModel() {
        val showLoading = viewModel.showLoading
        // Collect only while the view lifecycle is at least STARTED
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted value replaces the binding's loading flag. Collection stops
                    // below STARTED and starts again when the view is started.
                    showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<TrackingPhoto>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false, which the layout can use to show an empty state.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }
    //endregion

    //region Handler
    private val basePhotoHandler = BasePhotoHandlerImpl()

    override fun onDownloadButtonClicked(item: TrackingPhoto) {
        LogHelper.logDebug(javaClass, "onDownloadButtonClicked $item")
        // If the fragment is no longer attached, activity is null and the click is ignored.
        downloadTrackingPhoto(activity ?: return, item)
    }

    override fun downloadTrackingPhoto(
        activity: FragmentActivity, photo: TrackingPhoto
    ) {
        basePhotoHandler.downloadTrackingPhoto(activity, photo)
    }

    override fun openPhotoDetail(
        activity: FragmentActivity,
        photos: List<Photo>,
        position: Int,
        device: Device?
    ) {
        basePhotoHandler.openPhotoDetail(activity, photos, position, device)
    }

    override fun openPhotoPreview(
        activity: FragmentActivity,
        photos: List<TrackingPhoto>,
        position: Int
    ) {
        basePhotoHandler.openPhotoPreview(activity, photos, position)
    }
    //endregion

    private val adapter = PhotoPreviewListAdapter()
}
