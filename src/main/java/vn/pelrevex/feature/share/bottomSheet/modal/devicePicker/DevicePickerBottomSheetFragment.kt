/*
 * Shows the current profile's devices in a bottom sheet, filters them by search text, and hands
 * the tapped device to a listener along with a result key before dismissing. onViewCreated sets up
 * the sheet and list, wires clicks, editor actions, text changes and scrolling, starts collecting
 * the view model's flows, and then requests the first page. Both the device flow and the
 * search-result flow go through updateUI, so whichever emits last decides what the adapter shows.
 * Typed and submitted search text both pass through performSearch's length rules. Scrolling to the
 * last fully visible row requests another page until the view model reports every record loaded.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.extension.hideKeyboard
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerBinding

@AndroidEntryPoint
class DevicePickerBottomSheetFragment(listener: DevicePickerDialogListener? = null, resultKey: String = "") :
    Hilt_DevicePickerBottomSheetFragment(), DevicePickerListClickListener {

    private var mListener: DevicePickerDialogListener? = null
    private var mResultKey = ""
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    internal lateinit var binding: BottomSheetModalDevicePickerBinding
    private val viewModel by OverridableLazy(viewModels<DevicePickerViewModel>())
    private val adapter: DevicePickerListAdapter = DevicePickerListAdapter()

    init {
        mListener = listener
        mResultKey = resultKey
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalDevicePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        loadDeviceList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Both flags start true, so the empty state stays hidden and the loading indicator shows
        // until the view model's flows emit.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behavior is taken from the parent container, not from this fragment's root view;
        // BottomSheetBehavior.from throws IllegalArgumentException if that parent has no
        // BottomSheetBehavior.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        behavior.isHideable = true
        behavior.isDraggable = true

        //set default state
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // The layout's minimum height is set to the full screen height in pixels, so expanding the
        // sheet fills the screen even when only a few devices are listed.
        binding.bottomSheetLayout.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(
                    javaClass,
                    "onStateChanged to $newState"
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(
                    javaClass,
                    "onSlide to offset: $slideOffset"
                )
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Any scroll-state change, including the start of a drag, hides the keyboard and drops
        // focus from the search field.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //hide keyboard
                LogHelper.logDebug(javaClass, "onScroll ListView")
                binding.textSearchInput.hideKeyboard()
                binding.textSearchInput.clearFocus()
            }
        })

        //set up scroll listener
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //check if last item show
                val lastItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                val listCount = viewModel.devices.value?.size ?: 0
                // Example: with 20 devices held by the view model, the check passes only when
                // position 19 is fully visible. If the view model has not yet reported all records
                // loaded, the next page is then requested.
                val isLastItemShow = (lastItemPosition == listCount - 1)
                if (lastItemPosition != null) {
                    if (!isAllRecordsLoaded && isLastItemShow) {
                        loadMoreItemList()
                    }
                }
            }

        }
        binding.itemList.addOnScrollListener(onScrollListener)
    }

    private fun bindViewEvents() {
        // The clear button does two jobs. With text present, it empties the field and shows the
        // full device list again. With the field already empty, it closes the sheet.
        binding.btnClearSearch.setOnClickListener {
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.devices.value ?: emptyList())
            } else {
                this.dismiss()
            }
        }
        // Every editor action is consumed by returning true, but only the search action runs a
        // query.
        binding.textSearchInput.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch((textView.text ?: "").toString().trim())
                    true
                }
                else -> true
            }
        }
        // Only after-change events count. Repeated identical queries are dropped, and a query is
        // emitted after 500 ms without typing; for example, typing "ab" quickly and then pausing
        // yields one "ab". Results are observed on the main thread because performSearch updates
        // views. An error is sent to Sentry and ends this stream.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    performSearch((it ?: "").trim())
                },
                onError = {
                    SentryHelper.capture(it)
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each flow gets its own coroutine because collect suspends until cancelled. repeatOnLifecycle
     * stops collecting below STARTED and starts again on return, and null list emissions are
     * skipped.
     */
    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.devices.collect {
                        it?.let { list ->
                            updateUI(list)
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.searchResult.collect {
                        it?.let { list ->
                            updateUI(list)
                        }
                    }
                }
            }
        }
    }

    private fun loadDeviceList() {
        LogHelper.logDebug(javaClass, "loadDeviceList")
        // Nothing is fetched when there is no profile or the profile has no id.
        AppState.profile.let {
            it?.id?.let { it1 -> viewModel.fetchDeviceList(it1) }
        }
    }

    private fun loadMoreItemList() {
        LogHelper.logDebug(javaClass, "loadDeviceList More ...")
        AppState.profile.let {
            // Another page is requested only when the profile has an id.
            it?.id?.let { fleetId ->
                viewModel.fetchMoreDevice("")
            }
        }
    }

    private fun updateUI(list: List<DeviceDetail>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // This flag drives the empty-state view; an empty list shows it.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    /**
     * Rules: empty text hides the keyboard and restores the full device list, a single character
     * shows a toast, and two or more characters search within the profile's id. Callers trim
     * first, so " ab " searches for "ab".
     */
    private fun performSearch(searchText: String){
        if (searchText.isEmpty()) {
            this.hideKeyBoard()
            updateUI(viewModel.devices.value ?: emptyList())
        }else {
            if (searchText.length < 2) {
                this.displayToast(R.string.error_search_input_minimum_character)
            } else {
                AppState.profile.let {
                    it?.id?.let { fleetId ->
                        viewModel.searchDevices(fleetId, searchText)
                    }
                }
            }
        }
    }

    /**
     * The listener receives the chosen device and, unchanged, the result key given to the
     * constructor.
     */
    interface DevicePickerDialogListener {
        fun onSelectDevice(item: DeviceDetail, resultKey: String)
    }

    /**
     * The listener is notified before the sheet is dismissed; when there is no listener, the tap
     * only closes the sheet.
     */
    override fun onItemClicked(item: DeviceDetail) {
        LogHelper.logDebug(javaClass, "onItemClicked for device ${item.name}")
        mListener?.onSelectDevice(item, mResultKey)
        dismiss()
    }

    companion object {
        const val TAG = "DevicePickerBottomSheetFragment"
    }
}
