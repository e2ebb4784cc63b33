/*
 * Shows reminder types in a bottom sheet dialog and passes the tapped one back to a caller.
 * onViewCreated sets up the sheet behaviour and the list, wires the close button, starts
 * collecting the view model's loading flag, and then submits a fixed list to the adapter. The
 * adapter reports taps through onItemClicked, which forwards the item and the result key to the
 * optional listener and then dismisses. The listener and key are only set through the constructor.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

@AndroidEntryPoint
class ReminderTypePickerBottomSheetFragment(
    listener: ReminderTypePickerDialogListener? = null,
    resultKey: String = "",
) : Hilt_ReminderTypePickerBottomSheetFragment(),
    ReminderTypePickerListAdapter.EventListener {
    /**
     * May be null; a tap then just dismisses the sheet without reporting a choice.
     */
    private var mListener: ReminderTypePickerDialogListener? = listener
    /**
     * Returned unchanged with each selection, so one listener can tell several pickers apart.
     */
    private var mResultKey: String = resultKey
    private lateinit var binding: BottomSheetModalDocumentTypePickerBinding
    /**
     * Built on first access from this fragment's own ViewModelStore, using the fragment's default
     * factory and creation extras, so the view model lives as long as the fragment.
     */
    private val viewModel: ReminderTypePickerViewModel by run {
        // The fragment itself owns the view model store
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this@ReminderTypePickerBottomSheetFragment }
        OverridableLazy(
            createViewModelLazy(
                ReminderTypePickerViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                },
            )
        )
    }
    private val adapter = ReminderTypePickerListAdapter()

    /**
     * Assigned in setupBottomSheetBehaviour; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        const val TAG = "ReminderTypePickerBottomSheetFragment"
    }

    override fun getTheme(): Int {
        // Ensure we're using our custom style
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetModalDocumentTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // The items are fixed here rather than read from the view model, and their order here is
        // the order shown.
        updateUI(
            listOf(ReminderType.OTHER, ReminderType.MAINTENANCE)
        )
    }


    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Both flags start true, so the layout shows its loading state until showLoading emits.
        binding.hasItems = true
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet content's parent is the container that carries the BottomSheetBehavior; from()
        // throws if that view has no such behaviour.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = true
            // Opens collapsed, but the user can drag it up or hide it by dragging.
            state = BottomSheetBehavior.STATE_COLLAPSED

            // Make the sheet at least as tall as the screen
            binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        // Log bottom sheet state changes and slides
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
        // Registering this fragment lets adapter taps reach onItemClicked.
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        with(viewModel) {
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    // Collection runs only while the view is at least STARTED, restarts on each
                    // return to STARTED and stops when the view is destroyed.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        showLoading.collect { isLoading ->
                            binding.isLoading = isLoading
                        }
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<ReminderType>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false, which the layout can use to show an empty state.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onItemClicked(item: ReminderType) {
        LogHelper.logDebug(javaClass, "onItemClicked for item $item")
        // The listener runs before dismiss, so the choice is reported while the dialog is still
        // attached.
        mListener?.onSelectReminderType(item, mResultKey)
        dismiss()
    }

    /**
     * Implemented by the caller that receives the selected reminder type and the key it passed in.
     */
    interface ReminderTypePickerDialogListener {
        fun onSelectReminderType(
            item: ReminderType,
            resultKey: String,
        )
    }
}
