/*
 * Shows a paged list of notifications from NotificationListViewModel, with pull-to-refresh, paging
 * as the user scrolls, mark-all-read, and navigation to a detail or setting screen. setupView
 * wires the adapter, scroll listener and refresh listener. bindViewModel collects four view-model
 * flows while the view is at least STARTED. onViewCreated either replays the list cached in
 * activitySharedViewModel or asks for the first load. Every list goes through updateUI, which
 * writes it back into activitySharedViewModel so a later visit can reuse it, and which stops the
 * loading state for any non-null list.
 */
package vn.pelrevex.feature.notification.notification_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationListBinding

@AndroidEntryPoint
internal class NotificationListFragment :
    Hilt_NotificationListFragment<FragmentNotificationListBinding>(),
    ItemClickListener<Notification> , SwipeRefreshLayout.OnRefreshListener{

    /**
     * Assigned in setupView and only read there when it is attached to the RecyclerView.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    /**
     * Created with the fragment instance rather than the view, so the same adapter is reattached
     * when the view is rebuilt.
     */
    private val adapter = NotificationListAdapter()
    private val viewModel: NotificationListViewModel by OverridableLazy(viewModels())


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationListBinding
        get() = FragmentNotificationListBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is shown again whenever this screen comes
        // back to the foreground.
        showBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setSnackbarParentView(binding.contextView)
        // Starting with hasItems true and isLoading true shows the loading state rather than the
        // empty state until the first list or showLoading(false) arrives.
        binding.hasItems = true
        binding.isLoading = true
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Loads the next page once the last item is fully visible
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                // The count comes from the view model's list, not the adapter, and a null list
                // counts as 0.
                val totalItemCount = viewModel.notifications.value?.size ?: 0
                if (layoutManager != null) {
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // For example, with 20 loaded items the check passes once position 19 is
                    // completely visible. With no items, 0 - 1 is -1, which matches
                    // RecyclerView.NO_POSITION returned when nothing is fully visible.
                    val isLastItemVisible = lastVisibleItemPosition == totalItemCount - 1

                    // Checked before the page request so none is asked once everything is loaded;
                    // the last item then shows the 1000 ms snackbar instead.
                    if (isAllRecordsLoaded && isLastItemVisible) {
                        displaySnackbarMessage(R.string.common_all_data_loaded, 1000, false)
                    } else if (isLastItemVisible) {
                        viewModel.loadItemMore()
                    }
                }
            }
        }

        binding.itemList.addOnScrollListener(onScrollListener)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // A missing NavController or entry list counts as one entry, which leads to the
                // exit dialog instead of a pop.
                val entriesCount = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass,"..handleOnBackPressed $entriesCount")
                if (entriesCount > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity){
                        hostActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Each flow gets its own coroutine, because collect suspends and a single coroutine would
     * never reach the later flows. repeatOnLifecycle cancels collection below STARTED and restarts
     * it on the next start.
     */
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
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.notifications.collect { updateUI(it) }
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()

        //ask permission notification
        PermissionUtils.askForNotificationPermission(requireActivity())

        // A list cached in the activity-shared view model is reused instead of reloading, so
        // returning to this screen keeps the loaded pages; when nothing is cached, or this view
        // model holds no list yet, the first load is requested.
        activitySharedViewModel.notifications.value?.takeIf { viewModel.notifications.value != null }?.also {
            updateUI(it)
        } ?:  run {
            viewModel.loadItemList()
        }
    }

    private fun setupMenu() {
        // The navigation icon only logs and performs no navigation.
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(javaClass, "setNavigationOnClickListener")
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem: MenuItem ->
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : " + menuItem.itemId)
            // Returning true marks the item as handled. Unknown ids return false so other handlers
            // can still see them.
            when (menuItem.itemId) {
                R.id.action_setting -> {
                    val action = NotificationListFragmentDirections.actionToSettingScreen()
                    navController()?.navigate(action)
                    true
                }
                R.id.action_read_all -> {
                    viewModel.markAllAsRead()
                    true
                }
                else -> false
            }
        }
    }


    /**
     * A null list is still stored and submitted, but it leaves hasItems and the loading state
     * unchanged.
     */
    private fun updateUI(items: List<Notification>?) {
        items?.also {
            binding.hasItems = items.isNotEmpty()
            showLoading(false)
        }
        // Caching here makes every emission from the flow available to the reuse check in
        // onViewCreated.
        activitySharedViewModel.notifications.value = items
        adapter.submitList(items)
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading " +isLoading)
        binding.isLoading = isLoading
        // Only ever stops the refresh spinner. SwipeRefreshLayout shows it itself when the user
        // pulls.
        if (!isLoading) binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The status update is requested before navigating away, and the detail screen receives the
     * key and timestamp as strings.
     */
    override fun onItemClicked(item: Notification) {
        viewModel.updateNotificationStatus(item)

        val action = NotificationListFragmentDirections
            .actionToDetailScreen(item.key.toString(),
                (item.createdAtTs ?: 0L).toString()
            )
        navController()?.navigate(action)
    }

    /**
     * Long clicks are deliberately ignored.
     */
    override fun onLongItemClicked(item: Notification) {}

    /**
     * A pull-to-refresh reloads through the same loadItemList call as the first load. The spinner
     * stops once showLoading(false) arrives or a non-null list reaches updateUI.
     */
    override fun onRefresh() {
        viewModel.loadItemList()
    }
}
