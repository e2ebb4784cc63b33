/*
 * Lets the user search devices globally and hands the picked device back to the previous screen.
 * Typed text goes through an Rx watcher that drops repeats and debounces, then performSearch
 * enforces a two-character minimum before asking the view model; the keyboard search key takes the
 * same path without the debounce. The view model's error, loading, snackbar and result flows are
 * collected while the view is STARTED and drive the binding's isLoading and hasItems flags and the
 * adapter list. Tapping a result posts it as a fragment result and pops the back stack.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.extension.showKeyboard
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FragmentSearchDeviceGlobalBinding

@AndroidEntryPoint
class SearchDeviceGlobalFragment : Hilt_SearchDeviceGlobalFragment<FragmentSearchDeviceGlobalBinding>(),
    SearchDeviceGlobalAdapter.DeviceClickListener<DeviceDetail> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchDeviceGlobalBinding
        get() = FragmentSearchDeviceGlobalBinding::inflate

    private val viewModel by OverridableLazy(viewModels<SearchDeviceGlobalViewModel>())

    private val adapter = SearchDeviceGlobalAdapter()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // Both flags start true, so the empty state stays hidden before any search, and the loader
        // shows until showLoading emits.
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any scroll state change, including the start of a drag, hides the keyboard and drops
        // focus from the search field.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.textSearchInput.clearFocus()
            }
        })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The list is cleared directly here, because the Rx pipeline below drops empty queries and
        // would never push an empty result.
        binding.btnClearSearch.setOnClickListener {
            binding.textSearchInput.clear()
            hideKeyBoard()
            updateUI(listOf())
        }

        binding.textSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button is tinted active only while the field holds text. Whitespace alone
            // still counts as text.
            override fun afterTextChanged(s: Editable?) {
                val isDirty = binding.textSearchInput.text.toString().isNotEmpty()
                val color = if (isDirty) {
                    ContextCompat.getColorStateList(requireContext(), R.color.common_active)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.color_gray_medium)
                }
                LogHelper.logDebug(this@SearchDeviceGlobalFragment.javaClass, "isDirty $isDirty")
                binding.btnClearSearch.iconTint = color
            }

        })

        // Returning true consumes every editor action, not just search. The search action trims
        // and searches at once, bypassing the 500 ms debounce.
        binding.textSearchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val fieldValues = view.text?.toString().orEmpty().trim()
                performSearch(fieldValues)
            }
            true
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        // Only AFTER events pass. Consecutive identical queries are dropped, and a query fires
        // only after 500 ms of quiet, so typing "ab" then "abc" within 500 ms searches only "abc".
        // Null or empty queries are ignored. An error is sent to Sentry and ends the subscription,
        // so later typing no longer searches.
        binding.textSearchInput.addTextWatcher()
            .filter {
                it.type == EditTextFlow.Type.AFTER
            }
            .map {
                it.query
            }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                SentryHelper.capture(it)
            }, onNext = {
                if (!it.isNullOrEmpty()) performSearch(it.trim())
            }).addTo(compositeDisposable)
    }

    /**
     * With the editor path, "a" shows the minimum-length toast and "ab" reaches the view model.
     * The debounced path trims only after its empty check, so "a " becomes "a" and also shows the
     * toast.
     */
    private fun performSearch(searchText: String) {
        when {
            searchText.length < 2 -> {
                displayToast(R.string.error_search_input_minimum_character)
            }

            else -> {
                viewModel.searchGlobalDevices(searchText)
            }
        }
    }

    override fun bindViewModel() {
        val toaster = toaster
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle cancels collection on STOP and restarts it on the next START.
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
                    viewModel.searchResult.collect {
                        // Null results are skipped and leave the list as it is. An empty list sets
                        // hasItems to false.
                        if (it != null) {
                            updateUI(it)
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textSearchInput.showKeyboard()
    }

    fun updateUI(listDeviceOnTrip: List<DeviceDetail>) {
        binding.hasItems = listDeviceOnTrip.isNotEmpty()
        adapter.submitList(listDeviceOnTrip)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // No menu item is handled. Every click is logged and returns false, leaving it unconsumed.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                else -> {
                    LogHelper.logDebug(this.javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this.javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    /**
     * The request key and the bundle key are the same string, and the receiving listener must use
     * it for both.
     */
    private fun sendResultBack(dataBack: DeviceDetail) {
        setFragmentResult(
            requestKey = "INTENT_SEARCH_DEVICE_SELECTED",
            result = bundleOf("INTENT_SEARCH_DEVICE_SELECTED" to dataBack)
        )
    }

    /**
     * The result is posted before popping, so it is already pending when the previous destination
     * becomes active again.
     */
    override fun onItemClicked(item: DeviceDetail) {
        sendResultBack(item)
        navController()?.popBackStack()
    }


}
