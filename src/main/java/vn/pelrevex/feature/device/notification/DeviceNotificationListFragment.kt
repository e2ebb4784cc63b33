/*
 * Shows the notifications of one device as a list with swipe-to-refresh and loading of more pages
 * when the list is scrolled to the bottom. The navigation arguments supply the device id and name,
 * and every load request passes that id to the view model. Four view-model flows (error, loading,
 * notifications, snackbar message) are collected while the view is started. The notification flow
 * feeds updateUI, which sets the empty and loading state, copies the list into the activity-wide
 * view model and hands it to the adapter. When the view is rebuilt after the first load, the list
 * comes back from that shared copy, and tapping an item updates its status before opening its
 * detail screen.
 */
package vn.pelrevex.feature.device.notification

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToNotificationDetail
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceNotificationListBinding

@AndroidEntryPoint
class DeviceNotificationListFragment : Hilt_DeviceNotificationListFragment<FragmentDeviceNotificationListBinding>(),
    ItemClickListener<Notification>,
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: DeviceNotificationListViewModel by OverridableLazy(viewModels<DeviceNotificationListViewModel>())
    private val adapter: DeviceNotificationListAdapter = DeviceNotificationListAdapter()
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    private val args: DeviceNotificationListFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments in onViewCreated; the scroll and refresh handlers read
     * it only when their events fire.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceNotificationListBinding
        get() = { inflater, container, attachToParent ->
            FragmentDeviceNotificationListBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        }

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()
        setupTopAppBarMenu()

        setSnackbarParentView(binding.contextView)
        // Both flags start true so the list state is assumed until the first data arrives, when
        // updateUI sets hasItems from the real size and clears loading.
        binding.hasItems = true
        binding.isLoading = true

        with(binding) {
            itemList.adapter = adapter

            adapter.setListener(this@DeviceNotificationListFragment)
            onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                    // Uses the view model's current list, not the adapter's, and a null list
                    // counts as 0 items.
                    val totalItems = viewModel.notifications.value?.size ?: 0
                    if (layoutManager != null) {
                        val lastVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()

                        // With 20 items the bottom is reached when position 19 is fully visible;
                        // with an empty list, totalItems - 1 is -1, which equals
                        // RecyclerView.NO_POSITION, so an empty list also counts as at the bottom.
                        val hasReachedBottom = lastVisibleItemPosition == totalItems - 1
                        // Once every record is loaded, reaching the bottom shows the message and
                        // returns before any page request.
                        if (isAllRecordsLoaded && hasReachedBottom) {
                            displaySnackbarMessage(
                                R.string.common_all_data_loaded,
                                1000,
                                false
                            )
                            return
                        }
                        // Every scroll event that ends at the last position calls this again, so
                        // repeated requests for the same page can reach loadItemMore.
                        if (hasReachedBottom) {
                            viewModel.loadItemMore(deviceId)
                        }
                    }
                }
            }
            itemList.addOnScrollListener(onScrollListener)


            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            swipeRefreshLayout.setOnRefreshListener(this@DeviceNotificationListFragment)
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Bound to the view lifecycle, so the callback is removed with the view and back always
        // pops this destination rather than running the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    /**
     * Each flow gets its own coroutine; repeatOnLifecycle stops collecting when the view drops
     * below STARTED and starts again on return, so bindings are not touched while stopped.
     */
    override fun bindViewModel() {
        viewModel.apply {
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        error.collect {
                            toaster.display(it)
                        }
                    }
                }
            }

            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        showLoading.collect {
                            this@DeviceNotificationListFragment.showLoading(it)
                        }
                    }
                }
            }

            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        notifications.collect {
                            updateUI(it)
                        }
                    }
                }
            }

            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        snackbarMessageId.collect {
                            displaySnackbarMessage(it)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceId = args.deviceId
        deviceName = args.deviceName

        binding.topAppBar.title = deviceName

        // The flag lives in the view model and survives view recreation, for example returning
        // from the detail screen, so only the first view triggers a full load; it is cleared
        // before the request is made.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            viewModel.loadItemList(deviceId)
        } else {
            val value = activitySharedViewModel.deviceNotifications.value
            updateUI(value ?: emptyList())
        }

        // Runs each time the view is created, not only on the first load.
        PermissionUtils.askForNotificationPermission(requireActivity())
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(
                this@DeviceNotificationListFragment.javaClass,
                "setNavigationOnClickListener"
            )

            navController()?.popBackStack()
        }
    }

    /**
     * A null list leaves hasItems and the loading state unchanged, but it is still written to the
     * shared view model and passed to the adapter.
     */
    private fun updateUI(data: List<Notification>?) {
        data?.let {
            binding.hasItems = data.isNotEmpty()

            showLoading(false)
        }
        // Keeping the shared copy current is what lets the non-first-load branch in onViewCreated
        // redraw the list without a reload.
        activitySharedViewModel.deviceNotifications.value = data

        adapter.submitList(data)
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(
            this@DeviceNotificationListFragment.javaClass,
            "showLoading $isLoading"
        )
        binding.isLoading = isLoading
        // Only a false value stops the swipe spinner, so a pull-to-refresh indicator stays visible
        // until loading ends.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Notification) {
        viewModel.updateNotificationStatus(item)
        val notificationId = item.key.toString()
        // A missing timestamp is sent to the detail screen as "0".
        val createdAtTs = item.createdAtTs?.toString() ?: "0"
        navController()?.navigateToNotificationDetail(
            this@DeviceNotificationListFragment,
            notificationId,
            createdAtTs,
        )
    }

    override fun onLongItemClicked(item: Notification) {
    }

    /**
     * A pull reloads the list from the start through loadItemList, not through loadItemMore; the
     * spinner stops once the loading flow or updateUI calls showLoading(false).
     */
    override fun onRefresh() {
        viewModel.loadItemList(deviceId)
    }
}
