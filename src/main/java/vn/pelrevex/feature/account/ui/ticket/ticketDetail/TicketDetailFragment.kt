/*
 * The ticket key from the navigation arguments drives every request: the detail load, the first
 * comment load, loading more comments, and posting a comment. The view-model flows are collected
 * while the view is STARTED, and each one updates a single part of the screen: error, toast,
 * loading, title, comment list, create result. newestComment is the only state kept between list
 * updates. It decides whether a new list should scroll the view to its last row.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.feature.account.databinding.FragmentTicketDetailBinding
import vn.pelrevex.feature.account.ui.ticket.adapter.TicketCommentListAdapter

/**
 * One ticket (by the key its link or the list hands over) with its comment thread, oldest first;
 * older comments page in when the top is reached, and a typed message is posted as a new comment.
 */
@AndroidEntryPoint
class TicketDetailFragment : Hilt_TicketDetailFragment<FragmentTicketDetailBinding>(),
    TicketCommentListAdapter.TicketCommentListListener {

    /**
     * FragmentTicketDetailBinding::inflate matches the inflater, parent and attach-flag signature
     * that this property must have.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketDetailBinding
        get() = FragmentTicketDetailBinding::inflate

    private val viewModel: TicketDetailViewModel by OverridableLazy(viewModels<TicketDetailViewModel>())
    /**
     * navArgs reads the arguments bundle lazily and throws if the fragment has no arguments.
     * TicketListFragment fills ticketKey from a ticket id converted with toString().
     */
    private val args: TicketDetailFragmentArgs by navArgs()
    private val adapter = TicketCommentListAdapter()
    /**
     * Null until a non-empty comment list arrives, and set back to null when the list becomes
     * empty.
     */
    private var newestComment: TicketComment? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again each time this screen
        // comes back into view.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        binding.topAppBar.setNavigationOnClickListener {
            // If navController() returns null, tapping the navigation icon does nothing.
            navController()?.popBackStack()
        }
        setSnackbarParentView(binding.contextView)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The thread is oldest first, so older pages are asked for at the top.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    viewModel.loadMoreTicketComment(args.ticketKey)
                }
            }
        })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.btnSend.setOnClickListener {
            // A null text becomes an empty string, and padding is trimmed: "  hi  " is sent as
            // "hi", while "   " becomes empty.
            val message = binding.txtMessage.text?.toString()?.trim() ?: ""
            // An empty message is not sent.
            if (message.isNotEmpty()) {
                // The keyboard is hidden only when a message is actually sent.
                hideKeyBoard()
                viewModel.createComment(args.ticketKey, message)
            }
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Errors go through the base toaster, while toast ids use ToastHelper.
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { ToastHelper.showToastMessageCenter(requireContext(), it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.ticket.collect { updateTicketUI(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null list is skipped, so the adapter keeps showing what it last had.
                    viewModel.comments.collect { it?.let { list -> updateCommentsUI(list) } }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A posted comment clears the input; the thread already holds the comment.
                    viewModel.createResult.collect { success ->
                        if (success) binding.txtMessage.setText("")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads run on every onViewCreated, so returning to a recreated view fetches the
        // ticket and its first comments again.
        val ticketKey = args.ticketKey
        LogHelper.logDebug(javaClass, "ticket args: $ticketKey")
        viewModel.loadTicketDetailById(ticketKey)
        viewModel.loadTicketComments(ticketKey)
    }

    private fun updateTicketUI(ticket: Ticket) {
        // A null title shows as blank text.
        binding.title.text = ticket.title ?: ""
    }

    private fun updateCommentsUI(list: List<TicketComment>) {
        adapter.updateList(list)
        // The newest comment is at the bottom. The list goes there only when that comment changes,
        // so an older page put in front stays where it is read.
        if (list.isNotEmpty() && list.last() != newestComment) binding.itemList.scrollToPosition(list.size - 1)
        // lastOrNull keeps an empty list from throwing and resets the marker, so the next
        // non-empty list scrolls to its end.
        newestComment = list.lastOrNull()
    }

    override fun onItemClicked(item: TicketComment, position: Int) {
        // A click only logs the comment id.
        LogHelper.logDebug(javaClass, "comment clicked: ${item.id}")
    }
}
