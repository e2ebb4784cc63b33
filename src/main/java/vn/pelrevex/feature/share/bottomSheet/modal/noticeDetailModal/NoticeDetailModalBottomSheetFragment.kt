/*
 * Shows one notice in a full-height, non-draggable bottom sheet, with its title, creation time,
 * HTML content with clickable links and an optional banner image loaded by Glide. The notice and
 * the listener come in through the constructor. onViewCreated sets up the sheet, wires the button
 * clicks, starts collectors on the view model's flows and then fills the views. Marking the notice
 * as read passes it to the listener and dismisses the sheet. A true value from the view model's
 * update result also dismisses it, while its loading and toast flows drive the spinner and
 * messages.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalNoticeDetailBinding
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NoticeDetailModalBottomSheetFragment(
    private var notice: Notice? = null,
    private var mListener: NoticeDetailModalDialogListener? = null
) : Hilt_NoticeDetailModalBottomSheetFragment() {

    companion object {
        const val TAG = "NoticeDetailModalBottomSheetFragment"
    }

    interface NoticeDetailModalDialogListener {
        fun onMarkNoticeAsRead(item: Notice)
    }

    /**
     * Computed once when the instance is created, so it is an empty string when either notice or
     * its id is null.
     */
    private var noticeId: String = notice?.id?.toString() ?: ""

    private lateinit var binding: BottomSheetModalNoticeDetailBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    // Fragment-scoped view model, wrapped so that it can be overridden
    private val viewModel: NoticeDetailModalViewModel by OverridableLazy(
        lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
            createViewModelLazy(
                NoticeDetailModalViewModel::class,
                { owner.value.viewModelStore },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )

    /**
     * Supplies the dialog style that this sheet is created with.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetStyle
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalNoticeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // isLoading starts as true; any later showLoading emission from the view model overrides
        // it.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The dialog places the inflated root inside its sheet container, and
        // BottomSheetBehavior.from looks up the behavior on that parent; it throws if the parent
        // has none.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        behavior.isHideable = true
        // Dragging is off, so the sheet stays expanded until dismiss is called, for example from
        // btnClose or mark-as-read.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the full physical screen height in pixels, for example 2400 on a 1080x2400 display,
        // so the expanded sheet covers the whole screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }
            
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        
        binding.btnMarkAsRead.setOnClickListener {
            handleMarkAsReadButtonClick()
        }
    }

    private fun bindViewModel() {
        val toastMessageId = viewModel.toastMessageId
        // Each flow gets its own coroutine tied to the view lifecycle, and repeatOnLifecycle stops
        // collecting below STARTED and restarts it on return, so binding is not touched after the
        // view is gone.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toastMessageId.collect {
                        ToastHelper.showToastMessageCenter(requireContext(), it)
                    }
                }
            }
        }
        
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
        
        val updateResult = viewModel.updateResult
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    updateResult.collect {
                        // Only true closes the sheet; false leaves it open.
                        if (it) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * setupViews must run before bindViewModel so the initial isLoading value is set before
     * collection can replace it; updateUI runs last, once the binding and behavior exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateUI()
    }
    
    private fun updateUI() {
        // With no notice, the views keep their layout defaults.
        val n = notice ?: return
        val content = n.content ?: ""
        
        binding.createdTime.text = n.createdAt ?: ""
        binding.title.text = n.title ?: ""
        
        // Without this, links produced by Html.fromHtml would render but could not be clicked.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        
        // The flag-taking overload exists only from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.content.text = Html.fromHtml(content)
        }
        
        // A missing pushNotifi counts as false, which leaves the mark-as-read button visible.
        val alwaysDisplay = n.pushNotifi?.alwaysDisplay ?: false
        binding.btnMarkAsRead.visibility = if (alwaysDisplay) View.GONE else View.VISIBLE
        
        val imageUrl = n.imageUrls?.firstOrNull()?.url
        // Only the first image URL is used; a null or empty URL returns early and leaves the
        // banner's visibility as the layout sets it.
        if (imageUrl.isNullOrEmpty()) return
        
        binding.bannerImage.visibility = View.VISIBLE
        showBannerImage(requireContext(), imageUrl)
    }

    private fun showBannerImage(context: Context, imageUrl: String) {
        // The placeholder is the drawable the ImageView already holds, so the current image stays
        // visible while the new one loads; ALL caches both the source and the transformed result
        // on disk.
        Glide.with(context).load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(binding.bannerImage.drawable)
            .into(binding.bannerImage)
    }

    private fun handleMarkAsReadButtonClick() {
        LogHelper.logDebug(javaClass, "handleMarkAsReadButtonClick: $notice")
        // A null notice returns without calling the listener and without dismissing.
        val n = notice ?: return
        // The listener is optional; the sheet is dismissed whether or not one is set.
        mListener?.onMarkNoticeAsRead(n)
        dismiss()
    }
}
