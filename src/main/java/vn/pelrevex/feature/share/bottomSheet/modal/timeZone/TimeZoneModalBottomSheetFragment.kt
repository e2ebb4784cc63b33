/*
 * Shows a bottom sheet dialog that lists time zones loaded by a view model and reports the tapped
 * one. onViewCreated sets the initial loading state and the sheet behaviour, attaches the list
 * adapter, starts collecting the view model's loading and list flows, and only then asks the view
 * model to fetch. A tap goes from the adapter back to this fragment, which passes the item and the
 * result key given at construction to the optional listener and closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalTimeZoneBinding

@AndroidEntryPoint
class TimeZoneModalBottomSheetFragment(
    listener: TimeZoneDialogListener? = null, resultKey: String = ""
) : Hilt_TimeZoneModalBottomSheetFragment(),
    TimeZoneClickListener {

    companion object {
        const val TAG = "TimeZoneModalBottomSheetFragment"
    }

    /**
     * Taken from the parent of the fragment's root view, so it is only usable after
     * setupBottomSheetBehaviour has run in onViewCreated.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    internal lateinit var binding: BottomSheetModalTimeZoneBinding
    /**
     * A null listener means a tap only dismisses the sheet.
     */
    private var mListener: TimeZoneDialogListener? = listener
    /**
     * Passed back unchanged with each selection; defaults to an empty string.
     */
    private var mResultKey: String = resultKey

    // View model scoped to this fragment, wrapped so it can be overridden
    private val viewModel: TimeZoneModalViewModel by OverridableLazy(
        run {
            // The owner resolves lazily to this fragment, so the store, creation extras and
            // factory come from the fragment itself when the view model is first read.
            val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
            createViewModelLazy(
                TimeZoneModalViewModel::class,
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
    private val adapter = TimeZoneListAdapter()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalTimeZoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // The fetch is requested only after bindViewModel has launched both collectors.
        loadRoleList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // hasItems starts true so the empty state does not show before data arrives; loading stays
        // true until showLoading emits.
        binding.setHasItems(true)
        binding.setIsLoading(true)
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        // Opens collapsed; being hideable lets a downward drag close the sheet.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Resources.getSystem gives the device's display metrics, so the sheet layout is at least
        // one full screen tall.
        val height: Int = Resources.getSystem().displayMetrics.heightPixels
        binding.bottomSheetLayout.minimumHeight = height
        // Both callbacks only log the state change or slide offset.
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
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
    }

    private fun bindViewModel() {
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection restarts each time the view lifecycle reaches STARTED and is
                // cancelled when it stops, so the binding is not touched while the view is
                // stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.setIsLoading(it)
                    }
                }
            }
        }
        val timezones = viewModel.timezones
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timezones.collect {
                        // Null emissions are skipped, leaving the previous list and hasItems state
                        // in place.
                        if (it != null) {
                            updateUI(it)
                        }
                    }
                }
            }
        }
    }

    private fun loadRoleList() {
        LogHelper.logDebug(javaClass, "loadRoleList")
        viewModel.fetchTimeZoneList()
    }

    internal fun updateUI(list: List<AppTimeZone>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false, letting the layout show its empty state.
        binding.setHasItems(list.isNotEmpty())
        adapter.submitList(list)
    }

    override fun onItemClicked(item: AppTimeZone) {
        mListener?.onSelectTimeZone(item, mResultKey)
        // Dismissal happens whether or not a listener is set.
        dismiss()
    }

    interface TimeZoneDialogListener {
        fun onSelectTimeZone(item: AppTimeZone, resultKey: String)
    }
}
