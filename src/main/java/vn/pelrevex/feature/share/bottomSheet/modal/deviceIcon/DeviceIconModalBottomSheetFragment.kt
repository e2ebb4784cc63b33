/*
 * Shows a bottom sheet that lists device icons and passes the tapped icon back to a listener
 * supplied when the fragment is constructed. When the view is created, it configures the sheet and
 * the list adapter, starts collecting the view model's loading and icon-list flows, and then asks
 * the view model to fetch the icons. Each emitted list goes to the adapter and sets the
 * empty-state flag. A click on an item calls the listener with the stored result key and closes
 * the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceIconBinding

@AndroidEntryPoint
class DeviceIconModalBottomSheetFragment(listener: DeviceIconDialogListener? = null, resultKey: String = "") :
    Hilt_DeviceIconModalBottomSheetFragment(), DeviceIconListAdapter.EventListener {

    companion object {
        const val TAG = "DeviceIconModalBottomSheetFragment"
    }

    /**
     * When this is null, a click on an item only dismisses the sheet.
     */
    private var mListener: DeviceIconDialogListener? = null
    /**
     * Returned unchanged with every selected icon.
     */
    private var mResultKey: String = ""

    /* ViewModel components */
    private val viewModel: DeviceIconModalViewModel by OverridableLazy(viewModels<DeviceIconModalViewModel>())

    private lateinit var binding: BottomSheetModalDeviceIconBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private val adapter: DeviceIconListAdapter = DeviceIconListAdapter()

    init {
        mListener = listener
        mResultKey = resultKey
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetModalDeviceIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogHelper.logDebug(javaClass, "onViewCreated")

        setupViews(view)
        bindViewEvents()
        bindViewModel()

        loadIconList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Starts by showing the loading state with hasItems true; updateUI later sets hasItems
        // from the real list.
        binding.hasItems = true
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from requires this parent to carry a BottomSheetBehavior in its
        // layout params, or it throws.
        val parent = (view.parent as View)
        behavior = BottomSheetBehavior.from(parent)
        behavior.apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Uses the height of the system display, for example 2400 on a 1080x2400 screen, so the
        // sheet content is at least as tall as the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        // Item clicks from the adapter come back to onItemClicked.
        adapter.setListener(this)
    }

    private fun bindViewModel() {
        // Collect each flow only while the view lifecycle is at least STARTED
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            // Each flow has its own coroutine because collect suspends until its flow completes,
            // so a second collect in the same block would wait behind the first.
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and starts again when
                // it returns.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }

        val iconList = viewModel.iconList
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    iconList.collect {
                        updateUI(it)
                    }
                }
            }
        }
    }

    private fun loadIconList() {
        LogHelper.logDebug(javaClass, "loadIconList")
        viewModel.fetchDeviceIconList()
    }

    /**
     * An empty list sets hasItems to false and still goes to the adapter, so the adapter is
     * cleared.
     */
    internal fun updateUI(list: List<DeviceIcon>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")

        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onItemClicked(item: DeviceIcon) {
        LogHelper.logDebug(javaClass, "onItemClicked: ${item.toString()}")
        mListener?.onSelectDeviceIcon(item, mResultKey)
        // The sheet closes after the listener call whether or not a listener was set.
        dismiss()
    }

    private fun bindViewEvents() {

    }

    /**
     * Implemented by the caller to receive the chosen icon together with the result key it gave to
     * the constructor.
     */
    interface DeviceIconDialogListener {
        fun onSelectDeviceIcon(item: DeviceIcon, resultKey: String)
    }
}
