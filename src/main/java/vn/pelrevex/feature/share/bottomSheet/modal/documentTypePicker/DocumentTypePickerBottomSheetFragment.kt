/*
 * Shows a bottom sheet that lists every DocumentType constant and reports the one the user taps.
 * When the view is created, it inflates the binding, configures the sheet behavior and attaches
 * the list adapter with this fragment as its click listener. It then wires the close button,
 * starts collecting the view model's loading flow and submits the full enum list. A tap passes the
 * item and the constructor's result key to the optional listener, then dismisses the sheet. The
 * binding flags hasItems and isLoading drive the layout's state; isLoading starts true and changes
 * only through view model emissions.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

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
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

@AndroidEntryPoint
class DocumentTypePickerBottomSheetFragment(
    listener: DocumentTypePickerDialogListener? = null,
    resultKey: String = ""
) : Hilt_DocumentTypePickerBottomSheetFragment(), DocumentTypePickerListAdapter.EventListener {

    private var mListener: DocumentTypePickerDialogListener? = listener
    private var mResultKey: String = resultKey

    // View model scoped to this fragment's own store, wrapped so it can be overridden
    private val viewModel: DocumentTypePickerViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The owner is resolved once, on first access, without locking; the store, extras and
        // factory lambdas below all read this same value.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        OverridableLazy(
            createViewModelLazy(
                DocumentTypePickerViewModel::class,
                { owner.value.viewModelStore },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        )
    }

    private lateinit var binding: BottomSheetModalDocumentTypePickerBinding

    private lateinit var behavior: BottomSheetBehavior<View>
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    private val adapter = DocumentTypePickerListAdapter()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalDocumentTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // The list is built here from the enum in declaration order, not taken from the view
        // model.
        updateUI(DocumentType.values().toList())
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Initial flags before any data arrives; updateUI later sets hasItems again from the real
        // list.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet behavior lives on the dialog's container, which is this view's parent.
        // BottomSheetBehavior.from throws if that parent's layout params carry no
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Programmatically set minimum height of root view to screen height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        // The callback only logs state changes and slide offsets, so removing it changes no
        // behavior.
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
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        val lifecycle = viewLifecycleOwner
        lifecycle.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and restarts on
            // each return to STARTED. Because of this, the binding is written only while the view
            // exists.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect {
                    binding.isLoading = it
                }
            }
        }
    }

    private fun updateUI(list: List<DocumentType>){
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // For example, the full enum list makes hasItems true, while an empty list would make it
        // false.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    //region: DocumentTypePickerListAdapter.EventListener
    override fun onItemClicked(item: DocumentType) {
        LogHelper.logDebug(javaClass, "onItemClicked for item $item")
        // With no listener, a tap only dismisses the sheet. The result key is passed back
        // unchanged so one listener can tell apart several pickers.
        mListener?.onSelectDocumentType(item, mResultKey)
        dismiss()
    }
    //endregion

    interface DocumentTypePickerDialogListener {
        /**
         * The item is declared nullable, but this fragment only ever passes the non-null tapped
         * item.
         */
        fun onSelectDocumentType(item: DocumentType?, resultKey:String)
    }

    companion object {
        const val TAG = "DocumentTypePickerBottomSheetFragment"
    }
}
