/*
 * Shows a user's documents in a list that can be searched, filtered by status and refreshed by
 * swiping, with actions to add, edit and delete (after a confirmation). Documents load through
 * DocumentListViewModel using the profile id from AppState. When no id is known yet, the view
 * model's auto-profile step runs first. Flows collected while the view is STARTED drive the error
 * toasts, loading state, snackbars and the list itself. Each new list is stored unfiltered and
 * then filtered by the search text and the selected DocumentStatus before it goes to the adapter.
 * A successful update from the view model or from the detail bottom sheet triggers another load.
 */
package vn.pelrevex.feature.account.ui.document.documentList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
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
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentDocumentListBinding
import vn.pelrevex.feature.account.ui.document.adapter.DocumentListAdapter
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.models.DocumentHelper
import vn.pelrevex.feature.share.models.DocumentStatus
import vn.pelrevex.feature.share.views.filterView.FilterItem
import vn.pelrevex.feature.share.views.filterView.FilterItemHelper
import vn.pelrevex.feature.share.views.filterView.FilterItemListView
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

@AndroidEntryPoint
class DocumentListFragment :
    Hilt_DocumentListFragment<FragmentDocumentListBinding>(),
    CommonSearchView.EventListener,
    ItemClickListener<Document>,
    FilterItemListView.EventListener,
    DocumentDetailModalBottomSheetFragment.EventListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * The view model is scoped to this fragment's own ViewModelStore, and its creation extras and
     * factory come from the fragment's defaults, so it lives as long as the fragment and not just
     * its view.
     */
    private val viewModel: DocumentListViewModel by OverridableLazy(
        run {
            val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this@DocumentListFragment }
            createViewModelLazy(
                DocumentListViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )
    /**
     * The adapter is created once per fragment instance and is reattached to the RecyclerView each
     * time setupAdapterList runs.
     */
    private val adapter: DocumentListAdapter = DocumentListAdapter()
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Last unfiltered list from the view model; performFilterList always starts from it, so
     * changing the search or the status filter never loses items.
     */
    private var documents: List<Document> = emptyList()
    /**
     * Null is treated the same as ALL in performFilterList.
     */
    private var currentFilterItem: DocumentStatus? = null

    /**
     * Read from AppState in bindViewModel and reread after the auto-profile step in loadItemList.
     */
    private var profile: UserProfile? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDocumentListBinding
        get() = { layoutInflater, viewGroup, attached ->
            FragmentDocumentListBinding.inflate(layoutInflater, viewGroup, attached)
        }


    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // Starting with hasItems true keeps the empty state hidden before the first load, and
        // isLoading stays true until updateUI or showLoading(false) clears it.
        binding.hasItems = true
        binding.isLoading = true
        binding.searchView.setEventListener(this)
        setupStatusFilterAdapterList()
        setupAdapterList()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(this.javaClass, "bindViewEvents")
        super.bindViewEvents()
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and does not pop twice after the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // repeatOnLifecycle cancels this collection when the view stops and restarts it on
                // start, so no UI is touched while the view is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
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
                    viewModel.documents.collect {
                        // A null value means nothing has loaded yet, and it is skipped so the
                        // loading state stays as it is.
                        it?.let { updateUI(it) }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // Only a true result reloads the list; a false result is ignored.
                        if (it) {
                            loadItemList()
                        }
                    }
                }
            }
        }

        // If profile is still null or has no id when loadItemList runs, the load goes through the
        // auto-profile path instead.
        profile = AppState.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen with a new view always reloads
        // the documents.
        loadItemList()
    }

    ////////////////////////////////////////////////////////////
    /// Public Helpers
    ///

    private fun setupStatusFilterAdapterList() {
        binding.filterView.setEventListener(this)
        val filterItemList = FilterItemHelper.getDocumentFilterItemList(requireContext())
        // Reset to ALL whenever the view is set up, so a recreated view starts unfiltered.
        currentFilterItem = DocumentStatus.ALL
        binding.filterView.updateItemList(filterItemList)
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any change in scroll state, including going idle, hides the keyboard and clears the
        // search focus.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()

                binding.searchView.clearSearchFocus()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Called with each non-null list from the view model; this also stops the swipe spinner
     * through showLoading(false).
     */
    internal fun updateUI(list: List<Document>) {
        showLoading(false)
        documents = list
        // performFilterList overwrites this from the filtered result. With 5 documents and a
        // search that matches none, hasItems is set to true here and then to false.
        binding.hasItems = documents.isNotEmpty()
        performFilterList()
    }

    internal fun loadItemList() {
        // isNullOrEmpty covers both a missing profile and an empty id.
        if (profile?.id.isNullOrEmpty()) {
            // no profile id yet -> auto login first
            viewModel.handleAutoProfile {
                profile = AppState.profile
                SentryHelper.captureDebugMessage(javaClass, "loadItemList after autoLogin ${profile?.id}")
                profile?.id?.let {
                    viewModel.loadItemList(it)
                }
            }
        } else {
            LogHelper.logDebug(this.javaClass, "loadItemList for userId ${profile?.id}")
            viewModel.loadItemList(profile?.id?:"")
        }
    }

    ////////////////////////////////////////////////////////////
    /// Private Helpers
    ///

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        // Returning true marks only action_add as handled; any other item is logged and reported
        // as unhandled.
        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add -> {
                    openDocumentDetailModalBottomSheet()
                    true
                }
                else -> {
                    LogHelper.logDebug(this@DocumentListFragment.javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    /**
     * Passing false also ends the swipe-refresh spinner, while passing true leaves the spinner as
     * it is.
     */
    internal fun showLoading(bool: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $bool")
        binding.isLoading = bool

        if (!bool) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    ////////////////////////////////////////////////////////////
    /// Implement ItemClickListener
    ///

    override fun onItemClicked(item: Document) {
        openDocumentDetailModalBottomSheet(item)
    }

    /**
     * A long press asks for confirmation; the delete request goes out only on OK, and Cancel just
     * closes the dialog.
     */
    override fun onLongItemClicked(item: Document) {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.common_confirm))
            .setMessage(getString(R.string.common_are_you_sure_delete))
            .setNegativeButton(getString(R.string.common_cancel)) { d, _ -> d.cancel() }
            .setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                viewModel.deleteDocument(item.id.toString())
            }.show()
    }

    ////////////////////////////////////////////////////////////
    /// Implement SwipeRefreshLayout.OnRefreshListener
    ///
    override fun onRefresh() {
        // Shows a short refreshing notice; the spinner stops when the next list arrives or when
        // loading is turned off.
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }

    ////////////////////////////////////////////////////////////
    /// Implement CommonSearchView.EventListener
    ///

    override fun onSearchTextChanged(text: String) {
        LogHelper.logDebug(javaClass, "onSearchTextChanged: $text")

        // Filtering reruns on the stored list for each change in the text, with no new load.
        performFilterList()
    }

    ////////////////////////////////////////////////////////////
    /// Implement FilterItemListView.EventListener
    ///

    override fun onFilterItemSelected(item: FilterItem) {
        // The selected filter item is mapped to a DocumentStatus, which performFilterList then
        // applies.
        currentFilterItem = DocumentHelper.getStatusFromFilter(item)

        LogHelper.logDebug(javaClass, "onFilterItemSelected: $item")

        performFilterList()
    }

    private fun performFilterList() {
        val text = binding.searchView.currentTextSearch()

        // The match is a case-sensitive contains on name or number plate, and an empty text keeps
        // everything. For example, "AB" matches the plate "29AB-123" but not "29ab-123". A
        // document with a null name and a null plate is dropped whenever the text is not empty.
        var newList = documents.filter {
            (text.isEmpty() ||
                    it.name?.contains(text) == true ||
                    it.numberPlate?.contains(text) == true)
        }

        // This when has no else branch, so any new DocumentStatus value needs its own branch here
        // for the code to compile.
        newList = when (currentFilterItem) {
            DocumentStatus.EXPIRED_SOON -> {
                newList.filter { DocumentHelper.isExpiredSoon(it) }
            }

            DocumentStatus.EXPIRED -> {
                newList.filter { DocumentHelper.isExpired(it) }
            }

            DocumentStatus.ALL, null -> {
                newList
            }
        }

        LogHelper.logDebug(
            javaClass,
            "performFilterList: text: $text, status: $currentFilterItem, result: ${newList.size}"
        )

        // The value comes from the filtered list, so the empty state appears when the search or
        // the status filter excludes every document.
        binding.hasItems = newList.isNotEmpty()

        adapter.submitList(newList)
    }

    ////////////////////////////////////////////////////////////
    /// DocumentDetailFragment Navigation
    ///
    private fun openDocumentDetailModalBottomSheet(item: Document? = null) {
        // Nothing is shown if the fragment is not attached to an activity.
        activity?.let {
            val ft = it.supportFragmentManager.beginTransaction()
            // Any sheet already showing under the same tag is removed in the same transaction, so
            // only one sheet is open at a time.
            val prev: Fragment? = it.supportFragmentManager.findFragmentByTag("DocumentDetailModalBottomSheetFragment")
            if (prev != null) {
                ft.remove(prev)
            }
            // Adding to the back stack lets the back button close the sheet.
            ft.addToBackStack(null)

            // A null item (from the add menu) opens the sheet empty, and a clicked item opens it
            // with that document. This fragment is passed in as the sheet's listener.
            val documentDetailModalBottomSheet = DocumentDetailModalBottomSheetFragment(item, this)

            documentDetailModalBottomSheet.show(
                ft,
                "DocumentDetailModalBottomSheetFragment"
            )
        }
    }

    ////////////////////////////////////////////////////////////
    /// Implement DocumentDetailModalBottomSheetFragment.EventListener
    ///
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")
        // Reloads the list after the sheet reports a successful save.
        loadItemList()
    }
}
