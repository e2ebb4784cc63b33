/*
 * Shows a full-height bottom sheet form that creates a reminder, or edits one when a Reminder is
 * passed to the constructor. All form state lives in one ReminderFormData: pickers, checkboxes and
 * the param views write into it, readInputs copies the text fields and param views into it, and
 * updateFormUI redraws every view from it. Saving validates formData and passes it to the view
 * model's create or update call. The view model's toast, loading, profile and update-result flows
 * are collected while the view is STARTED, and a true update result notifies the EventListener and
 * dismisses the sheet. Pickers are opened through a BaseReportHandlerImpl delegate and report back
 * through the listener interfaces this class implements.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.remind.RemindDate
import vn.pelrevex.domain.models.remind.RemindDistances
import vn.pelrevex.domain.models.remind.RemindEngineHours
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.account.databinding.BottomSheetModalReminderDetailBinding
import vn.pelrevex.feature.account.ui.reminder.view.ReminderByDateView
import vn.pelrevex.feature.account.ui.reminder.view.ReminderByDistanceView
import vn.pelrevex.feature.account.ui.reminder.view.ReminderByEngineHourView
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The optional reminder switches the sheet into edit mode. The optional listener is called only
 * after a save that the view model reports as successful.
 */
@AndroidEntryPoint
class ReminderDetailModalBottomSheetFragment(
    reminder: Reminder? = null,
    listener: EventListener? = null
): Hilt_ReminderDetailModalBottomSheetFragment(), BaseReportHandler,
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener,
    ReminderByDateView.ReminderByDateViewListener,
    ReminderByDistanceView.ReminderByDistanceViewListener,
    ReminderByEngineHourView.ReminderByEngineHourViewListener
{
    // True exactly when a reminder was passed in. It picks the title and decides whether a save
    // calls updateReminder or createNewReminder.
    private var isEdit: Boolean
    // Empty in create mode. In edit mode it holds the reminder's id as text, or is empty if that
    // id is null.
    private var reminderId: String = ""
    internal var mListener: EventListener? = listener

    private var reminder: Reminder? = null
    private lateinit var behavior: BottomSheetBehavior<View>

    private val viewModel: ReminderDetailViewModel by OverridableLazy(viewModels<ReminderDetailViewModel>())
    internal lateinit var binding: BottomSheetModalReminderDetailBinding
    // The single model behind the form: updateFormUI writes the views from it, and readInputs
    // reads the views back into it.
    internal val formData : ReminderFormData = ReminderFormData()

    // Runs at construction, before any view exists, so it only records state; formData is filled
    // later in onViewCreated.
    init {
        this.reminder = reminder
        if (reminder != null){
            this.isEdit = true
            reminderId = reminder.id?.toString() ?: ""
        }
        else{
            this.isEdit = false
        }
    }

    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }

    override fun getTheme(): Int {
        return vn.pelrevex.feature.share.R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later method uses binding, so none of them may run before onCreateView has
        // returned.
        binding = BottomSheetModalReminderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(this.javaClass, "setupView")
        binding.hasItems = true
        // The loading state stays on until the view model's showLoading flow emits.
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View){
        // The behaviour belongs to the sheet's container, which is the parent of the inflated
        // root, so that parent must be a View.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        // With dragging off, the sheet expanded, and its minimum height set to the full screen
        // height, the user closes it with the navigation icon or it closes after a successful
        // save, not by swiping.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        // Both callbacks are empty, so state changes and sliding have no effect.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewEvents(){
        binding.device.setOnClickListener {
            openDevicePicker(requireActivity(), this)
        }

        binding.reminderType.setOnClickListener {
            openReminderTypePicker(requireActivity(), this)
        }

        // Stored dates are in seconds, the picker works with milliseconds
        binding.dateBegin.setOnClickListener {
            openDatePicker(requireActivity(), R.string.form_field_select_start_date,
                formData.startDate?.times(1000) ?: Date().time) {
                formData.startDate = it / 1000
                // Typed text is read back before the redraw; otherwise updateFormUI would
                // overwrite it with older formData values.
                readInputs()
                updateFormUI()
            }
        }

        binding.dateEnd.setOnClickListener {
            openDatePicker(requireActivity(), R.string.form_field_select_end_date,
                formData.endDate?.times(1000) ?: Date().time) {
                formData.endDate = it / 1000
                readInputs()
                updateFormUI()
            }
        }

        // Only the notify flag changes, so no redraw is needed.
        binding.isNotify.setCallbackOnClickListener { isCheck ->
            LogHelper.logDebug(this.javaClass, "isRemind changed: " + isCheck)
            // handleSaveAction reads the checkbox state again on every save.
            formData.pushSetting.pushNotifi = isCheck
        }

        binding.isAutoRepeat.setCallbackOnClickListener {isCheck ->
            formData.param.isRepeatReminder = isCheck
            // Only the three param views are redrawn, from formData.param. The onRemind...Changed
            // callbacks keep that data current, so values entered there survive the toggle.
            updateParamViews()
        }

        binding.dateView.setListener(this)
        binding.distanceView.setListener(this)
        binding.engineHourView.setListener(this)
    }

    // Each of the four flows is collected in its own coroutine tied to the view lifecycle.
    // Collection restarts each time the view reaches STARTED, stops below STARTED, and ends when
    // the view is destroyed.
    private fun bindViewModel(){
        val toastMessageId = viewModel.toastMessageId
        val toastOwner = viewLifecycleOwner
        toastOwner.lifecycleScope.launch {
            toastOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                toastMessageId.collect { messageId ->
                    displayToast(messageId)
                }
            }
        }

        val showLoading = viewModel.showLoading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showLoading.collect { isLoading ->
                    binding.isLoading = isLoading
                }
            }
        }

        val userProfile = viewModel.userProfile
        val profileOwner = viewLifecycleOwner
        profileOwner.lifecycleScope.launch {
            profileOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userProfile.collect { profile ->
                    profile?.let {
                        // A null profile is ignored, and a profile with a null id sets userId to
                        // empty.
                        formData.userId = it.id ?: ""
                    }
                }
            }
        }

        val updateResult = viewModel.updateResult
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            resultOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateResult.collect { isSuccess ->
                    if (isSuccess == true) {
                        mListener?.onDismissedWithSuccessUpdate()
                        dismiss()
                    }
                }
            }
        }
    }

    // Order matters: the menu and views are set up and listeners bound first, then formData is
    // filled, and updateFormUI runs last so every view shows the prepared values.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()

        updateNavTitle()
        if (isEdit){
            reminder?.let {
                formData.updateContent(it)
            }
        }

        else {
            // Defaults for a new reminder: the name is "R_" plus a compact timestamp, the type is
            // OTHER, and the period runs from today to 365 days ahead. Both dates are stored in
            // seconds, like the picker callbacks.
            formData.name = "R_" + DateTimeHelper.getCompactTodayDateTimeString()
            formData.updateSelectedReminderType( ReminderType.OTHER)
            formData.startDate = DateTimeHelper.getDaysAgo(0).time / 1000
            formData.endDate = DateTimeHelper.getFutureDateFromToday(365).time / 1000
        }

        // The cached profile is applied right away, so userId is set even before the profile flow
        // emits.
        viewModel.getCachedProfile()?.let {
            formData.userId = it.id?: ""
        }

        updateFormUI()
    }

    private fun setupTopAppBarMenu(){
        binding.topAppBar.apply {
            setNavigationOnClickListener { dismiss() }
            // Returns true only for the save item, which marks the click as handled.
            setOnMenuItemClickListener { menuItem ->
                if(menuItem.itemId == R.id.action_save){
                    LogHelper.logDebug(this@ReminderDetailModalBottomSheetFragment.javaClass, "SAVE button pressed")
                    handleSaveAction()
                    true
                } else {
                    LogHelper.logDebug(this@ReminderDetailModalBottomSheetFragment.javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun updateNavTitle(){
        binding.topAppBar.title = if (isEdit)
            resources.getString(R.string.reminder_edit)
        else
            resources.getString(R.string.reminder_add)
    }

    // Validation runs on the values read back from the views.
    private fun handleSaveAction(){
        // The keyboard is hidden first, and the views are then read back so that validation sees
        // the latest input.
        hideKeyBoard()
        readInputs()
        this.formData.pushSetting.pushNotifi = binding.isNotify.isChecked

        // A null id means the form is valid. Any other value is shown as a toast and nothing is
        // sent to the view model.
        val errorMessageId: Int? = formData.errorMessageId()
        if (errorMessageId == null) {
            if (isEdit){
                // In edit mode the stored reminderId is sent with the form, and it may be empty if
                // the original reminder had no id.
                viewModel.updateReminder(reminderId, formData)
            }
            else{
                viewModel.createNewReminder(formData)
            }
        } else {
            displayToast(errorMessageId)
        }
    }

    // Text fields and the param views are read back into formData before a save and before a
    // picker's result rewrites every view from formData, so what was typed stays.
    private fun readInputs() {
        this.formData.name = binding.name.getInputText()
        this.formData.description = binding.description.getInputText()

        this.formData.param.isRepeatReminder = binding.isAutoRepeat.isChecked
        this.formData.param.remindDate = binding.dateView.getData()
        this.formData.param.remindDistances = binding.distanceView.getData()
        this.formData.param.remindEngineHours = binding.engineHourView.getData()
    }

    // Every field is rewritten from formData.
    internal fun updateFormUI() {
        binding.name.setInputText(formData.name)

        binding.reminderType.setValueText(formData.typeNameId)
        binding.device.valueText = formData.deviceName

        binding.dateBegin.valueText = formData.startDateText
        binding.dateEnd.valueText = formData.endDateText

        binding.description.setInputText(formData.description)

        // Both checkboxes only have their displayed state set here.
        binding.isNotify.updateUICheckBox(formData.isNotify)
        binding.isAutoRepeat.updateUICheckBox(formData.isAutoRepeat)

        updateParamViews()
    }

    private fun updateParamViews() {
        binding.dateView.updateUI(formData.param.isRepeatReminder, formData.param.remindDate)
        binding.distanceView.updateUI(formData.param.isRepeatReminder, formData.param.remindDistances)
        binding.engineHourView.updateUI(formData.param.isRepeatReminder, formData.param.remindEngineHours)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Base Report Controller Handler
    // Facade Impl
    private val baseReportHandlerImpl = BaseReportHandlerImpl()

    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {
        // This method and the other open... overrides forward their arguments unchanged to the
        // shared BaseReportHandlerImpl.
        return baseReportHandlerImpl.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openDepartmentPicker(activity, listener)
    }

    override fun openDevicePicker(
        activity: FragmentActivity,
        listener: DevicePickerBottomSheetFragment.DevicePickerDialogListener
    ) {
        baseReportHandlerImpl.openDevicePicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openDocumentTypePicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openReminderTypePicker(activity, listener)
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        // The result key is matched against the FormFieldKey names. "REPORT_DEVICE" applies the
        // device; any other or unknown key returns without changes.
        when (BaseReportHandlerImpl.FormFieldKey.entries.firstOrNull { it.name == resultKey }) {
            BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE -> {
                formData.updateSelectedDevice(item)
                // The same read-then-redraw order as the date pickers keeps typed text when the
                // device label is refreshed.
                readInputs()
                updateFormUI()
            }
            else -> return
        }
    }

    override fun onSelectReminderType(item: ReminderType, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectReminderType key $resultKey for item: $item")
        // Only "FORM_REMINDER_TYPE" applies the type. Other keys leave formData and the views
        // untouched.
        when (BaseReportHandlerImpl.FormFieldKey.entries.firstOrNull { it.name == resultKey }) {
            BaseReportHandlerImpl.FormFieldKey.FORM_REMINDER_TYPE -> {
                formData.updateSelectedReminderType(item)
                readInputs()
                updateFormUI()
            }
            else -> return
        }
    }

    // The value is stored without a redraw, because the view that sent it already shows it.
    override fun onRemindByDateChanged(newSetting: RemindDate) {
        LogHelper.logDebug(this.javaClass, "onRemindByDateChanged: save new setting $newSetting")
        formData.param.remindDate = newSetting
    }

    override fun onClickPreviousDate(date: String?) {
        // If the helper gives no date for the string, the picker opens at the current time.
        val currentDate = DateTimeHelper.toDateFromDateString(date) ?: Date()
        openDatePicker(requireActivity(), R.string.remind_previous_date, currentDate.time) {
            // The picked milliseconds go straight to dateView. formData gets them on the next
            // readInputs, which calls dateView.getData().
            binding.dateView.updatePreviousDate(it)
        }
    }

    override fun onClickNextDate(date: String?) {
        val currentDate = DateTimeHelper.toDateFromDateString(date) ?: Date()
        openDatePicker(requireActivity(), R.string.remind_next_date, currentDate.time) {
            // Works like the previous-date handler, but writes the next date into dateView.
            binding.dateView.updateNextDate(it)
        }
    }

    override fun onRemindByDistanceChanged(newSetting: RemindDistances) {
        LogHelper.logDebug(this.javaClass, "onRemindByDistanceChanged: save new setting $newSetting")
        formData.param.remindDistances = newSetting
    }

    override fun onRemindByEngineHourChanged(newSetting: RemindEngineHours) {
        LogHelper.logDebug(this.javaClass, "onRemindByEngineHourChanged: save new setting $newSetting")
        // Like the date and distance callbacks, this only stores the new setting and leaves the
        // view as it is.
        formData.param.remindEngineHours = newSetting
    }

    companion object {
        /**
         * A fixed tag string that callers can pass when showing this sheet.
         */
        const val TAG = "ReminderDetailModalBottomSheetFragment"
    }

}
