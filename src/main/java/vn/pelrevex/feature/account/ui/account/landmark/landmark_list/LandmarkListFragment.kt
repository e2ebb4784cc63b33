/*
 * Shows the signed-in user's landmarks in a list with swipe-to-refresh and more loading when the
 * list is scrolled to the end. It also opens a detail screen to add or edit an entry, and asks for
 * confirmation before deleting on long press. Loading starts in onViewCreated through
 * loadItemList, which takes the user id from the cached profile or, if that id is missing or
 * empty, asks the view model to resolve the profile first. Each landmarks emission from the view
 * model goes through updateUI into the adapter and clears the loading state. Scroll events,
 * refresh gestures and item clicks all call back into the view model with the same user id.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list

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
import androidx.recyclerview.widget.LinearLayoutManager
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
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentLandmarkListBinding

@AndroidEntryPoint
class LandmarkListFragment :
    Hilt_LandmarkListFragment<FragmentLandmarkListBinding>(),
    ItemClickListener<Landmark>, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: LandmarkListViewModel by OverridableLazy(viewModels<LandmarkListViewModel>())

    /**
     * Filled from AppState in bindViewModel and again after auto-profile resolution; every load
     * and load-more call takes its id from here.
     */
    private var profile: UserProfile? = null

    private val adapter = LandmarkListAdapter()
    /**
     * Assigned only in setupView, so it must not be read before that runs.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandmarkListBinding
        get() = { inflater, container, attachToParent ->
            FragmentLandmarkListBinding.inflate(inflater, container, attachToParent)
        }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // hasItems starts true so the empty state stays hidden until the first list arrives, and
        // isLoading stays true until updateUI or showLoading(false) clears it.
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllDataLoaded = viewModel.isAllRecordsLoaded
                // The count comes from the view model's current list, not the adapter, so the two
                // can differ briefly while a submitted list is still being diffed.
                val itemCount = viewModel.landmarks.value?.size ?: 0
                LogHelper.logDebug(this.javaClass, "onScrolled $isAllDataLoaded , $itemCount")
                if (layoutManager != null) {
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // Example: with 20 items, last fully visible position 19 equals 20 - 1, so
                    // this counts as the bottom. With no items, both sides are -1 when nothing is
                    // fully visible, which also counts as the bottom.
                    val isLastPosition = lastVisibleItemPosition == itemCount - 1
                    // Bottom of the list
                    if (isAllDataLoaded && isLastPosition) {
                        displaySnackbarMessage(
                            R.string.common_all_data_loaded,
                            1000,
                            false
                        )
                    } else if (isLastPosition) {
                        displaySnackbarMessage(
                            R.string.common_loading_more,
                            1000,
                            false
                        )
                        loadMoreItemList()
                    } else {
                        LogHelper.logDebug(
                            this.javaClass,
                            "onScrolled not scroll to last item"
                        )
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // back press just pops this destination.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    /**
     * Each flow gets its own launch because collect does not return while its flow stays active,
     * so a single coroutine would never reach the next collect.
     */
    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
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
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect {
                        displaySnackbarMessage(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.landmarks.collect {
                        updateUI(it)
                    }
                }
            }
        }
        // A snapshot of the global profile. It is not refreshed later unless the auto-profile
        // callback in loadItemList replaces it.
        profile = AppState.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    /**
     * A null list leaves hasItems and the loading state untouched but is still handed to the
     * adapter.
     */
    fun updateUI(list: List<Landmark>?) {
        list?.let {
            binding.hasItems = it.isNotEmpty()
            showLoading(false)
        }
        adapter.submitList(list)
    }

    private fun loadItemList() {
        // Mapping a null profile or null id to an empty string sends both cases down the
        // auto-profile path.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            // If the profile id is still null inside the callback, no load starts, and the loading
            // indicator set in setupView stays on.
            viewModel.handleAutoProfile {
                profile = AppState.profile
                SentryHelper.captureDebugMessage(
                    this.javaClass,
                    "loadItemList after autoLogin ${profile?.id}"
                )
                profile?.id?.let {
                    viewModel.loadItemList(it)
                }
            }
        } else {
            LogHelper.logDebug(javaClass, "loadItemList for userId $userId")
            viewModel.loadItemList(userId)
        }
    }

    private fun loadMoreItemList() {
        // Both the profile and its id must be present; otherwise a scroll to the bottom shows the
        // loading snackbar but requests nothing.
        profile?.let {
            it.id?.let { userId ->
                LogHelper.logDebug(javaClass, "loadItemList for userId $userId")
                viewModel.loadItemMore(userId)
            }
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add -> {
                    addButtonPressed()
                    // Returning true marks the menu click as handled; the else branch returns
                    // false so other handlers may take it.
                    true
                }

                else -> {
                    LogHelper.logDebug(this.javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun addButtonPressed() {
        // requireActivity throws when the fragment is detached; that and any navigation failure
        // are reported through SentryHelper instead of ending the app.
        try {
            val title = requireActivity().resources.getString(R.string.geo_landmark_add)
            // An empty id is passed where onItemClicked passes a landmark's id, with the add title
            // in place of a name.
            val action = LandmarkListFragmentDirections.actionToLandmarkDetail("", title)
            navController()?.navigate(action)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this.javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
        if (!isLoading) {
            // Only stopping is done here, because the pull gesture starts the spinner on its own
            // and a true value needs no action.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Landmark) {
        val id = item.id.toString()
        val shapeName = item.name.orEmpty()
        val action =
            LandmarkListFragmentDirections.actionToLandmarkDetail(
                id,
                shapeName
            )
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Landmark) {
        // Deletion runs only from the OK button. The list changes only through a later landmarks
        // emission from the view model.
        AlertDialog.Builder(this.requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val landmarkId = item.id.toString()
                viewModel.deleteLandmark(landmarkId)
            }
            .show()
    }

    /**
     * A refresh reruns the same first load used at view creation, not the load-more path.
     */
    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }
}
