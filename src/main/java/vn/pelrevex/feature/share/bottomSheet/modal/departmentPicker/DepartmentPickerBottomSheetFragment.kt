/*
 * Shows a bottom sheet listing department types and hands the tapped one, with a result key, to an
 * optional listener before closing. onViewCreated sets up the sheet behaviour, the list adapter
 * and the close button, then starts collecting the view model's loading flag. It finally submits a
 * fixed list of four departments. Taps come back from the adapter through its EventListener
 * callback into onItemClicked.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

@AndroidEntryPoint
class DepartmentPickerBottomSheetFragment(
    listener: DepartmentTypePickerDialogListener? = null,
    resultKey: String = ""
) : Hilt_DepartmentPickerBottomSheetFragment(),
    DepartmentPickerListAdapter.EventListener {
    // region :: Instance fields
    interface DepartmentTypePickerDialogListener {
        fun onSelectDepartment(
            item: DepartmentType,
            resultKey: String
        )
    }

    /**
     * Nullable; when it is null, tapping an item only dismisses the sheet.
     */
    private var mListener: DepartmentTypePickerDialogListener? = listener

    /**
     * Returned unchanged alongside every selected item.
     */
    private var mResultKey: String = resultKey

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BottomSheetModalDocumentTypePickerBinding

    // View model scoped to this fragment, wrapped so it can be overridden
    private val viewModel: DepartmentPickerViewModel by run {
        val ownerProducer: () -> Fragment = { this }
        // Resolved without synchronization on first view model access. Store, creation extras and
        // factory are all read from this fragment, falling back to empty extras and the fragment's
        // own default factory.
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        OverridableLazy(
            createViewModelLazy(
                DepartmentPickerViewModel::class,
                { owner.value.viewModelStore },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                },
            ),
        )
    }
    /**
     * Assigned in setupBottomSheetBehaviour from the parent of the fragment's root view.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private val adapter = DepartmentPickerListAdapter()
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    // endregion

    // region :: Methods
    override fun getTheme(): Int {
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

        // Submitted after bindViewModel, so hasItems is set from this list while isLoading stays
        // driven by the view model's flow.
        updateUI(listOf(DepartmentType.SUPPORT, DepartmentType.CUSTOMER_CARE, DepartmentType.SALE, DepartmentType.ACCOUNTANT))
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(this.javaClass, "setupView")
        // Starting state until updateUI and the loading flow overwrite these flags.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the parent is a
        // CoordinatorLayout child carrying a BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Uses the full physical screen height, e.g. 2400 px on a 2400-pixel-tall display, so the
        // expanded sheet can fill the screen; system Resources ignore the app's own configuration.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        // Both callbacks only log state and slide offset.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                LogHelper.logDebug(this.javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
                LogHelper.logDebug(this.javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts on
                // return. Because it is tied to viewLifecycleOwner, it ends when the view is
                // destroyed and never writes to a stale binding.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<DepartmentType>) {
        LogHelper.logDebug(this.javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onItemClicked(item: DepartmentType) {
        LogHelper.logDebug(this.javaClass, "onItemClicked for item $item")
        // The listener runs before dismiss, so it receives the item while the sheet is still
        // showing.
        mListener?.onSelectDepartment(item, mResultKey)
        this.dismiss()
    }

    // endregion

    companion object {
        /**
         * Tag used by callers when showing this sheet through a FragmentManager.
         */
        const val TAG = "DepartmentPickerBottomSheetFragment"
    }
}
