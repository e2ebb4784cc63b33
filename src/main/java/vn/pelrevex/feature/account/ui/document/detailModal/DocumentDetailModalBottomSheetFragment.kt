/*
 * A full-screen bottom sheet form that creates a new document or edits the one passed to its
 * constructor. All form state lives in formData: the pickers, date dialogs and remind toggle write
 * into it, and updateFormUI copies it back into the views. Save copies the typed text into
 * formData, validates it, and then calls the view model's update or create method. The view
 * model's flows drive the toasts, the loading state and the user id. When updateResult emits true,
 * the listener is told and the sheet closes.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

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

import java.util.Date

import kotlinx.coroutines.launch

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.account.databinding.BottomSheetModalDocumentDetailBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The picker listener interfaces let the device and document type pickers report back to this
 * sheet. Helpers such as openDatePicker, displayToast and hideKeyBoard are not declared in this
 * class, so they come from its supertypes or the delegated BaseReportHandler.
 */
@AndroidEntryPoint
class DocumentDetailModalBottomSheetFragment(
    private var document: Document? = null,
    private var mListener: EventListener? = null
) : Hilt_DocumentDetailModalBottomSheetFragment(),
    BaseReportHandler by BaseReportHandlerImpl(),
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener {

    // MARK: - static values
    companion object {
        const val TAG = "DocumentDetailModalBottomSheetFragment"
    }

    // MARK: - Binding
    private lateinit var binding: BottomSheetModalDocumentDetailBinding
    /**
     * Assigned only in setupBottomSheetBehaviour during onViewCreated; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    // MARK: - Documentation UI Params
    private val viewModel: DocumentDetailViewModel by OverridableLazy(viewModels<DocumentDetailViewModel>())
    /**
     * Edit mode is decided once, from whether a Document was given at construction; it picks the
     * title and the save path.
     */
    private var isEdit: Boolean = false
    /**
     * Passed to updateDocument on save; it stays empty when the document has no id.
     */
    private var documentId: String = ""

    // MARK: - UI Params
    private var formData: DocumentFormData = DocumentFormData()

    // MARK: - init
    init {
        // Runs at construction, so only the constructor arguments decide edit mode.
        if (document != null) {
            this.isEdit = true
            documentId = document?.id?.toString() ?: ""
        }
    }

    // MARK: - UI Initialization
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalDocumentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // isLoading starts true and stays so until the showLoading flow emits.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The parent is the sheet container that carries the behavior; BottomSheetBehavior.from
        // throws if that view has no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            // initial setup behaviour
            isHideable = true
            // The user cannot drag the sheet down; it closes only through dismiss, from the back
            // button or a successful save.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The minimum height is the whole screen height, so the expanded sheet covers the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to ${newState}")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: ${slideOffset}")
            }
        })
    }

    private fun bindViewEvents() {
        binding.device.setOnClickListener {
            openDevicePicker(requireActivity(), this@DocumentDetailModalBottomSheetFragment)
        }

        binding.documentType.setOnClickListener {
            openDocumentTypePicker(requireActivity(), this@DocumentDetailModalBottomSheetFragment)
        }

        binding.issuedDate.setOnClickListener {
            // formData keeps dates in seconds and the picker works in milliseconds, so 1000 s
            // becomes 1_000_000 ms; when no date is set, the picker opens at the current time.
            val startMillis = formData.startDate?.let { it * 1000 } ?: Date().time
            openDatePicker(
                activity = requireActivity(),
                titleResourceId = R.string.form_field_select_start_date,
                currentMillis = startMillis
            ) { timeMillis ->
                LogHelper.logDebug(javaClass, "openStartDatePicker: $timeMillis")
                // Integer division drops the leftover milliseconds, so 1_234_567 ms is stored as
                // 1234 s.
                formData.startDate = timeMillis / 1000
                readTextInputs()
                updateFormUI()
            }
        }

        binding.expiredDate.setOnClickListener {
            val endMillis = formData.endDate?.let { it * 1000 } ?: Date().time
            openDatePicker(
                activity = requireActivity(),
                titleResourceId = R.string.form_field_select_end_date,
                currentMillis = endMillis
            ) { timeMillis ->
                LogHelper.logDebug(javaClass, "openEndDatePicker: $timeMillis")
                formData.endDate = timeMillis / 1000
                readTextInputs()
                updateFormUI()
            }
        }

        // The toggle writes straight to formData without a refresh, because the checkbox already
        // shows the new state.
        binding.isRemind.setCallbackOnClickListener { isChecked ->
            LogHelper.logDebug(javaClass, "isRemind changed: ${isChecked}")
            formData.pushSetting.isRemind = isChecked
        }
    }

    /**
     * Each flow gets its own coroutine tied to the view lifecycle. Collection runs only while the
     * view is at least STARTED and restarts each time it returns there.
     */
    private fun bindViewModel() {
        // collect ToastMessage
        val toastMessageId = viewModel.toastMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toastMessageId.collect { resId ->
                        ToastHelper.showToastMessageCenter(requireContext(), resId)
                    }
                }
            }
        }
        // collect Loading
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { isLoading ->
                        binding.isLoading = isLoading
                    }
                }
            }
        }
        // collect UserProfile
        val userProfile = viewModel.userProfile
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    userProfile.collect { profile ->
                        profile?.let {
                            LogHelper.logDebug(this@DocumentDetailModalBottomSheetFragment.javaClass, "update profile from API response ...")
                            // A profile with a null id sets userId to the empty string.
                            formData.userId = it.id.orEmpty()
                        }
                    }
                }
            }
        }
        // collect update result
        val updateResult = viewModel.updateResult
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A false emission is ignored, and the sheet stays open for another try.
                    updateResult.collect { success ->
                        if (success) {
                            // The listener is told before dismiss, while this fragment is still
                            // attached.
                            mListener?.onDismissedWithSuccessUpdate()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    // MARK: - Handle UI
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views and collectors are set up before formData is filled. The single updateFormUI at
        // the end then shows either the edited document or the defaults.
        super.onViewCreated(view, savedInstanceState)
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // update UI
        updateNavTitle()
        if (isEdit) {
            document?.let { formData.updateContent(it) }
        } else {
            val todayStr = DateTimeHelper.getCompactTodayDateTimeString()
            // A new document gets a default name of "D_" followed by the compact date-time string
            // for today.
            formData.name = "D_%s".format(todayStr)
        }

        // update profile
        viewModel.getCachedProfile()?.let { formData.userId = it.id.orEmpty() }
        updateFormUI()
    }

    private fun setupTopAppBarMenu() {
        // Back button
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
        // Menu items
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Returning true marks the save click as handled.
                R.id.action_save -> run {
                    LogHelper.logDebug(javaClass, "SAVE button pressed")
                    handleSaveAction()
                    true
                }

                else -> run {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    // Returning false leaves any other menu item unhandled here.
                    false
                }
            }
        }
    }

    private fun updateNavTitle() {
        val titleTxt = if (isEdit) resources.getString(R.string.document_edit)
        else resources.getString(R.string.document_add)
        binding.topAppBar.title = titleTxt
    }

    private fun handleSaveAction() {
        hideKeyBoard()
        readTextInputs()
        // A null result means the form is valid. Otherwise the returned string resource is shown
        // as a toast, and nothing is sent to the view model.
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId == null) {
            if (isEdit) {
                viewModel.updateDocument(documentId, formData)
            } else {
                viewModel.createNewDocument(formData)
            }
        } else {
            displayToast(errorMessageId)
        }
    }

    // Text inputs are copied into formData just before validation, and before a picker's result
    // rewrites every view from formData, so what was typed stays. Pickers and the remind toggle
    // write to formData as soon as they change.
    private fun readTextInputs() {
        formData.name = binding.name.getInputText()
        formData.documentNo = binding.documentNo.getInputText()
        formData.issuedBy = binding.issuedBy.getInputText()
        formData.description = binding.description.getInputText()
        // Empty or non-numeric input becomes 0. For example, "7" gives 7 and "abc" gives 0.
        formData.daysNotifyBefore = binding.remindBeforeDays.inputText.toIntOrNull() ?: 0
    }

    private fun updateFormUI() {
        binding.name.setInputText(formData.name)
        binding.documentNo.setInputText(formData.documentNo)
        binding.documentType.setValueText(formData.getTypeNameId())
        binding.device.valueText = formData.deviceName
        binding.issuedDate.valueText = formData.getStartDateText()
        binding.expiredDate.valueText = formData.getEndDateText()
        binding.issuedBy.setInputText(formData.issuedBy)
        binding.description.setInputText(formData.description)
        binding.isRemind.updateUICheckBox(formData.isRemind())
        // The number is written back as text, so input such as "abc" shows as "0" after the next
        // refresh.
        binding.remindBeforeDays.inputText = formData.daysNotifyBefore.toString()
    }

    // #####################################################
    // DEVICE PICKER CALLBACK
    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        // Check if it's using for main vehicle field or not
        val mKey = BaseReportHandlerImpl.FormFieldKey.values().firstOrNull { it.name == resultKey }
        if (mKey == BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE) {
            formData.updateSelectedDevice(item)
            readTextInputs()
            updateFormUI()
        }
    }

    // #####################################################
    // DOCUMENT TYPE PICKER CALLBACK
    override fun onSelectDocumentType(item: DocumentType?, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDocumentType key $resultKey for item: $item")
        // Check if it's using for main document field or not
        val mKey = BaseReportHandlerImpl.FormFieldKey.values().firstOrNull { it.name == resultKey }
        if (mKey == BaseReportHandlerImpl.FormFieldKey.FORM_DOCUMENT_TYPE) {
            // A null type leaves the current type in formData, but the form is still refreshed.
            item?.let { formData.updateSelectedDocumentType(it) }
            readTextInputs()
            updateFormUI()
        }
    }

    /*
     EventListener
     */
    interface EventListener {
        /**
         * Called only when the updateResult flow emits true, just before the sheet dismisses
         * itself.
         */
        fun onDismissedWithSuccessUpdate()
    }
}
