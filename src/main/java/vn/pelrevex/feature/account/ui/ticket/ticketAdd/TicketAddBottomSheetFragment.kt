/*
 * The sheet keeps the whole form in one mutable TicketFormData. onViewCreated fills the form's
 * user id from the cached profile and pushes the form into the views. The department comes back
 * through onSelectDepartment. Save copies the typed title and content into the form, validates it,
 * and hands it to the view model. Three view-model flows are collected while the view is STARTED:
 * toasts, the loading flag, and the create result. A true result notifies the listener first and
 * then dismisses the sheet.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd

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
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.feature.account.databinding.BottomSheetModalTicketAddBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Full-screen sheet that creates a support ticket: title, content and the department it goes to.
 * The ticket type comes from the caller (NORMAL from the ticket list, STATIC from "contact me").
 */
@AndroidEntryPoint
class TicketAddBottomSheetFragment(
    private val ticketType: TicketType = TicketType.NORMAL,
    private var mListener: EventListener? = null
) : Hilt_TicketAddBottomSheetFragment(),
    BaseReportHandler by BaseReportHandlerImpl(),
    DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener {

    /**
     * TicketListFragment implements this interface and reloads its ticket list when the callback
     * fires.
     */
    interface EventListener {
        /** Called after the ticket was created, just before the sheet dismisses. */
        fun onDismissedWithSuccessUpdate()
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetModalTicketAddBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * viewModels() uses the fragment's default factory, which the Hilt base class replaces with
     * Hilt's factory.
     */
    private val viewModel: TicketAddViewModel by OverridableLazy(viewModels<TicketAddViewModel>())
    /**
     * Built once per sheet with the caller's ticketType. Its fields are overwritten as the user
     * edits, and the same object is passed to createNewTicket.
     */
    private val formData = TicketFormData(ticketType = ticketType)

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetModalTicketAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is shown and the spinner is off until showLoading emits.
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupTopAppBarMenu()
        bindViewEvents()
        bindViewModel()
        // If no profile is cached, userId is left as the form set it. A profile with a null id
        // gives an empty string.
        viewModel.getCachedProfile()?.let { formData.userId = it.id.orEmpty() }
        // On first open this writes the form's initial values into the three fields.
        updateFormUI()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet container is this view's parent. A missing parent fails the cast, and
        // BottomSheetBehavior.from throws if that parent carries no bottom-sheet behavior.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            // Dragging is turned off, so the sheet closes only through the navigation icon or
            // dismiss().
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Sets the minimum height to the full screen height in pixels. On a 2400-pixel-tall
        // screen, for example, the layout is at least 2400 px, so the expanded sheet fills the
        // display.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.inflateMenu(R.menu.menu_account_save)
        // Closes the sheet without saving; whatever was typed is dropped.
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    handleSaveAction()
                    // Returning true marks the click as handled. Other menu ids return false and
                    // are left to the toolbar.
                    true
                }
                else -> false
            }
        }
    }

    private fun bindViewEvents() {
        binding.department.setOnClickListener {
            // openDepartmentPicker comes through BaseReportHandlerImpl delegation. Passing this
            // fragment as the picker listener routes the choice to onSelectDepartment below.
            openDepartmentPicker(requireActivity(), this@TicketAddBottomSheetFragment)
        }
    }

    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every collector is scoped to the view lifecycle. It stops below STARTED and
                    // restarts on the next start.
                    viewModel.toastMessageId.collect { ToastHelper.showToastMessageCenter(requireContext(), it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect { success ->
                        if (success) {
                            // The listener is called before dismiss, while the fragment is still
                            // attached.
                            mListener?.onDismissedWithSuccessUpdate()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun handleSaveAction() {
        hideKeyBoard()
        // The title is read through getInputText() and the content through the inputText property;
        // both are copied into the form only here, at save.
        formData.title = binding.title.getInputText()
        formData.content = binding.content.inputText
        // A null message id means the form is complete.
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId == null) {
            // The view model receives the same formData instance this sheet keeps editing.
            viewModel.createNewTicket(formData)
        } else {
            // The form fails validation, so only the toast appears and nothing is sent.
            displayToast(errorMessageId)
        }
    }

    private fun updateFormUI() {
        binding.title.setInputText(formData.title)
        binding.content.inputText = formData.content
        // The department text comes from the form as a resource id, so it follows departmentId.
        binding.department.setValueText(formData.getDepartmentTextId())
    }

    override fun onSelectDepartment(item: DepartmentType, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDepartment key $resultKey for item: $item")
        // Only the department-type key is handled; results under other keys are logged and
        // ignored.
        if (resultKey == BaseReportHandlerImpl.FormFieldKey.FORM_DEPARTMENT_TYPE.name) {
            // Only the id is stored. updateFormUI then shows the matching text through
            // getDepartmentTextId.
            formData.departmentId = item.id
            updateFormUI()
        }
    }
}
