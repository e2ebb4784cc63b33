/*
 * The user id steers every load. It comes from the profile snapshot taken from AppState. When that
 * id is empty, the view model's handleAutoProfile runs first and loading continues in its
 * callback. Tickets come back through the tickets flow into the adapter. Three things reload
 * through loadItemList: opening the view, pull-to-refresh, and a successful ticket add. Reaching
 * the last row either asks the view model for more tickets or reports that every record is loaded.
 * A tapped row navigates to the detail screen with the ticket's id as a string.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentTicketListBinding
import vn.pelrevex.feature.account.ui.ticket.adapter.TicketListAdapter
import vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddBottomSheetFragment

/**
 * The user's own support tickets, paged; a row opens its detail, and the add action opens the
 * ticket-add sheet, after which the list is reloaded.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment<FragmentTicketListBinding>(),
    ItemClickListener<Ticket>, TicketAddBottomSheetFragment.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: TicketListViewModel by OverridableLazy(viewModels<TicketListViewModel>())
    private val adapter = TicketListAdapter()
    /**
     * A snapshot of AppState.profile, taken in bindViewModel and taken again inside the
     * handleAutoProfile callback. It can be null, and loadItemList handles that case.
     */
    private var profile: UserProfile? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketListBinding
        get() = FragmentTicketListBinding::inflate

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)
        // The list is shown with the spinner on from the start. updateUI and showLoading(false)
        // replace both flags once data or a loading change arrives.
        binding.hasItems = true
        binding.isLoading = true
        setupAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is bound to the view lifecycle, so it goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // This goes through showLoading, so an emitted false also stops the
                    // pull-to-refresh spinner.
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null list is ignored and the current rows stay in place.
                    viewModel.tickets.collect { it?.let { list -> updateUI(list) } }
                }
            }
        }
        // Taken once here. If it is null, loadItemList falls back to handleAutoProfile.
        profile = AppState.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.inflateMenu(R.menu.menu_account_add)
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add -> {
                    // Returning true consumes the add click, and other ids return false.
                    openTicketAddBottomSheet()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast is to a nullable type, so a list with no layout manager gives null and
                // the check below is skipped.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val length = viewModel.tickets.value?.size ?: 0
                // With 20 tickets, this fires when position 19 is completely visible. It fires on
                // every scroll event while that row stays in view.
                if (layoutManager != null && length > 0 &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == length - 1
                ) {
                    // Once every record is loaded, reaching the end only shows a snackbar and
                    // requests nothing.
                    if (viewModel.isAllRecordsLoaded) {
                        displaySnackbarMessage(R.string.common_all_data_loaded)
                    } else {
                        viewModel.loadItemMore()
                    }
                }
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // This fragment is the refresh listener, so a pull runs onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun updateUI(data: List<Ticket>) {
        showLoading(false)
        // hasItems follows whether the list is empty, so an empty result switches the binding's
        // empty state on.
        binding.hasItems = data.isNotEmpty()
        adapter.submitList(data)
    }

    private fun loadItemList() {
        // A missing profile or a null id both give an empty string, which triggers the
        // handleAutoProfile path.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            viewModel.handleAutoProfile {
                profile = AppState.profile
                // The profile is read again after handleAutoProfile. If it is still missing an id,
                // no load is made.
                profile?.id?.let { viewModel.loadItemList(it) }
            }
        } else {
            LogHelper.logDebug(javaClass, "loadItemList for userId $userId")
            viewModel.loadItemList(userId)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        // The refresh spinner is cleared only when loading ends. A true value leaves its state
        // alone.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun openTicketAddBottomSheet() {
        activity?.let {
            val ft = it.supportFragmentManager.beginTransaction()
            // Any earlier sheet with the same tag is removed in the same transaction, so only one
            // add sheet is open at a time.
            it.supportFragmentManager.findFragmentByTag("TicketAddBottomSheetFragment")?.let { prev -> ft.remove(prev) }
            // Added to the back stack, so the back key pops the transaction that showed the sheet.
            ft.addToBackStack(null)
            // show() commits the transaction. Passing this fragment as the listener lets
            // onDismissedWithSuccessUpdate reload the list after a ticket is created.
            TicketAddBottomSheetFragment(TicketType.NORMAL, this).show(ft, "TicketAddBottomSheetFragment")
        }
    }

    override fun onItemClicked(item: Ticket) {
        // The id is turned into a string because that is the form the detail screen's ticketKey
        // argument takes.
        val action = TicketListFragmentDirections.actionToDetailScreen(item.id.toString())
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Ticket) {
        // Tickets are not deleted from the app.
    }

    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        // A pull reloads through the same path as the first load, including the profile fallback.
        loadItemList()
    }

    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")
        // Called by the add sheet just before it dismisses, so the new ticket appears without a
        // manual refresh.
        loadItemList()
    }
}
