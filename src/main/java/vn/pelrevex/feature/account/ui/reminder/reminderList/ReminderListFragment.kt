/*
 * Shows the user's reminders in a list that can be searched, refreshed by a pull gesture and used
 * to add, open or delete entries. On view creation, on pull-to-refresh, when updateResult emits
 * true and when a detail sheet reports success, loadItemList asks the view model for reminders by
 * profile id. When no id is known yet, it first runs auto-profile handling. Each list the view
 * model emits is cached in items, then filtered by the search text before it reaches the adapter.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReminderListBinding
import vn.pelrevex.feature.account.ui.reminder.adapter.ReminderListAdapter
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

@AndroidEntryPoint
class ReminderListFragment : Hilt_ReminderListFragment<FragmentReminderListBinding>() , CommonSearchView.EventListener,
    ItemClickListener<Reminder>, ReminderDetailModalBottomSheetFragment.EventListener, SwipeRefreshLayout.OnRefreshListener{
    private val viewModel: ReminderListViewModel by OverridableLazy(viewModels<ReminderListViewModel>())
    private val adapter = ReminderListAdapter()
    private var onScrollListener: RecyclerView.OnScrollListener?=null
    /**
     * Copied from AppState.profile in bindViewModel and again after auto-profile handling. Its id
     * is the key passed to viewModel.loadItemList.
     */
    private var profile: UserProfile? = null

    /**
     * Holds the last full list from the view model. Filtering always starts from this list, so
     * clearing the keyword restores every reminder without a reload.
     */
    private var items = listOf<Reminder>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderListBinding
        get() = FragmentReminderListBinding::inflate

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // The view starts as loading and non-empty until showLoading or updateUI changes these
        // flags.
        binding.hasItems = true
        binding.isLoading = true

        binding.searchView.setEventListener(this)
        setupAdapterList()

    }

    override fun bindViewEvents() {
        LogHelper.logDebug(clazz = this::class.java, msg = "bindViewEvents")

        super.bindViewEvents()
        (activity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        val toaster = this.toaster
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
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.reminders.collect {
                        // A null value is skipped, so the list and the loading flag stay as they
                        // are until a non-null list arrives.
                        it?.let { updateUI(it) }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // Only a true result triggers a reload. False emissions are ignored.
                        if (it) {
                            loadItemList()
                        }
                    }
                }
            }
        }

        profile = AppState.profile

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadItemList()
    }

    private fun setupAdapterList(){
        binding.itemList.setAdapter(this.adapter)
        adapter.setListener(this)

        binding.itemList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            // Every scroll state change, including the start of a drag, hides the keyboard and
            // drops focus from the search field.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.searchView.clearSearchFocus()
            }

        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun updateUI(items: List<Reminder>){

        // Also stops the swipe-refresh spinner, because showLoading clears isRefreshing when
        // loading ends.
        showLoading(false)

        this@ReminderListFragment.items = items
        // This value from the full list is overwritten by performFilterList, so the final flag
        // reflects the filtered list.
        binding.hasItems = !this@ReminderListFragment.items.isEmpty()

        performFilterList()
    }

    private fun loadItemList() {
        // A missing profile or id becomes an empty string, which selects the auto-profile path
        // below.
        val deviceId: String = profile?.id.orEmpty()

        if (deviceId.isEmpty()) {
            // The callback reads AppState.profile again. If that profile still has no id, no load
            // is requested.
            viewModel.handleAutoProfile {
                profile = AppState.profile
                SentryHelper.captureDebugMessage(javaClass,"loadItemList after autoLogin ${profile?.id}")

                profile?.id?.let { viewModel.loadItemList(it) }
            }

            return
        }

        LogHelper.logDebug(clazz = this::class.java, msg = "loadItemList for userId $deviceId")
        viewModel.loadItemList(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_add -> {
                    // Opens the detail sheet with no reminder for the add action.
                    openReminderDetailModalBottomSheet(null)
                    true
                }

                else -> {
                    LogHelper.logDebug(clazz = this::class.java, msg = "unknown MenuItem")
                    // Returning false leaves the menu event unhandled.
                    false
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(clazz = this::class.java, msg = "showLoading $isLoading")
        binding.isLoading = isLoading
        // Turning loading on does not start the refresh spinner; only turning it off stops it.
        if(!isLoading) binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onItemClicked(item: Reminder) {
        openReminderDetailModalBottomSheet(item)
    }

    override fun onLongItemClicked(item: Reminder) {
        // Deletion runs only after the positive button is pressed, and the reminder id is passed
        // as a string. Cancel just closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, which ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { dialog, which ->
                viewModel.deleteReminder(item.id.toString())
            }.show()
    }

    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }

    override fun onSearchTextChanged(text: String) {
        LogHelper.logDebug(clazz = this::class.java, msg = "onSearchTextChanged: $text")
        performFilterList()
    }

    private fun performFilterList() {
        val keyword = binding.searchView.currentTextSearch()
        val list = items.filter { item ->
            var result = true
            // An empty keyword keeps every item. Otherwise an item is kept when its name or device
            // name contains the keyword, ignoring case, with null fields treated as empty. For
            // example, "kit" keeps a reminder named "Kitchen".
            if (keyword.isNotEmpty()) {
                result =
                    item.name.orEmpty().contains(keyword, ignoreCase = true) ||
                            item.deviceName.orEmpty().contains(keyword, ignoreCase = true)
            }

            return@filter result

        }

        // Because this is set from the filtered list, a search with no matches shows the no-items
        // state even when items is not empty.
        binding.hasItems = !list.isEmpty()
        adapter.submitList(list)
    }

    private fun openReminderDetailModalBottomSheet(item: Reminder?) {
        // Does nothing when the fragment is not attached to an activity.
        val currentActivity = activity ?: return

        val ft = currentActivity.supportFragmentManager.beginTransaction()
        val prev =
            currentActivity.supportFragmentManager.findFragmentByTag("ReminderDetailModalBottomSheetFragment")
        // Any sheet already shown under the same tag is removed in the same transaction, so at
        // most one detail sheet is open at a time.
        if (prev != null) {
            ft.remove(prev)
        }
        // Putting the transaction on the back stack lets a back press reverse it.
        ft.addToBackStack(null)

        // Passing this as the listener routes the sheet's success callback to
        // onDismissedWithSuccessUpdate below.
        ReminderDetailModalBottomSheetFragment(item, this).show(
            ft,
            "ReminderDetailModalBottomSheetFragment"
        )
    }

    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(clazz = javaClass, msg = "onDismissedWithSuccessUpdate")
        // Reloads so the list shows the change the sheet reported.
        loadItemList()
    }

}
