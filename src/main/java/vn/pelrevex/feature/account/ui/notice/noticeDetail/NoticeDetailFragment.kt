/*
 * Shows one notice: the key arrives through navigation arguments, the view model is asked to load
 * it, and the view model's flows drive the screen. Errors, snackbar messages, the loading flag and
 * the loaded notice are each collected while the view is started. Each notice fills the date,
 * title and HTML body, and its first image URL, if any, is loaded into a banner. The back button
 * and the toolbar arrow both pop the back stack.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.account.databinding.FragmentNoticeDetailBinding

@AndroidEntryPoint
class NoticeDetailFragment : Hilt_NoticeDetailFragment<FragmentNoticeDetailBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeDetailBinding
        get() = FragmentNoticeDetailBinding::inflate

    private val viewModel: NoticeDetailViewModel by provideViewModels()
    private val args: NoticeDetailFragmentArgs by navArgs()

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. Until then it replaces the default back behaviour with a back-stack pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        val errorFlow = viewModel.error
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    errorFlow.collect { error ->
                        errorToaster.display(error)
                    }
                }
            }
        }

        val snackbarMessageIdFlow = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageIdFlow.collect { message ->
                        displaySnackbarMessage(message)
                    }
                }
            }
        }

        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoadingFlow.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }

        val noticeFlow = viewModel.notice
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null notices are skipped, so the screen keeps its last content until a
                    // non-null notice arrives.
                    noticeFlow.collect { item ->
                        item?.let { updateUI(item = it) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val noticeKey = args.noticeKey

        LogHelper.logDebug(this::class.java, "deeplink args: $noticeKey")
        // This runs every time the view is created, including on return from the back stack, so
        // the detail is requested again each time.
        loadDetail(noticeKey = noticeKey)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun loadDetail(noticeKey: String) {
        viewModel.loadDetailByKey(noticeKey)
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun updateUI(item: Notice) {
        // Missing fields become empty strings, so a null body renders as empty text.
        val content = item.content ?: ""
        binding.createdTime.text  = item.createdAt ?: ""

        binding.title.text = item.title ?: ""
        // Without this movement method, links inside the parsed HTML spans would show but could
        // not be tapped.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // API 24 and above use the compact mode flag. Older versions fall back to the
        // single-argument overload.
        binding.content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(content)
        }

        // With no image list, no first entry or a null URL, the method returns here. The banner's
        // visibility is only ever set to visible in this method, never reset.
        val url = item.imageUrls?.firstOrNull()?.url ?: return
        if (url.isNotEmpty()) {
            binding.bannerImage.visibility = View.VISIBLE
            showBannerImage(requireContext(), url)
        }
    }

    private fun showBannerImage(context: Context, imageUrl: String) {
        // Glide caches both the original and the transformed image on disk. The placeholder is
        // whatever the banner currently shows, so a previous image stays on screen while the new
        // one loads.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(binding.bannerImage.drawable)
            .into(binding.bannerImage)
    }
}
