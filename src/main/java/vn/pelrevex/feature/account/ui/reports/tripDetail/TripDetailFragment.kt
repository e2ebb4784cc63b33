/*
 * Shows a trip detail report for one device as a list of data log points, with a device selector
 * and a date range picker above it. onViewCreated takes the device from the navigation arguments
 * and asks the view model for its tracking data. bindViewModel then pushes the view model's flows
 * into the views and into the shared formData. A search or a date change copies the picker's range
 * into formData, checks it, and requests history data. Tapping a point opens a bottom sheet, and
 * the picker methods at the end pass their work to BaseReportHandlerImpl.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportTripDetailBinding
import vn.pelrevex.feature.account.ui.reports.tripDetail.adapter.TripDetailListAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.models.ReportFormData

@AndroidEntryPoint
class TripDetailFragment : Hilt_TripDetailFragment<FragmentReportTripDetailBinding>(), BaseReportHandler,
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    DateTimePickerDialogFormView.ClickListener,
    DateTimePickerView.ClickListener,
    TripDetailListAdapter.EventListener,
    FormDeviceSelectView.DeviceSelectViewListener {

    /**
     * onSelectDevice matches the picker's result key against these names. A key that matches no
     * entry is ignored.
     */
    enum class FormFieldKey {
        REPORT_DEVICE
    }

    private val args : TripDetailFragmentArgs by navArgs()
    /**
     * The fragment-scoped view model is resolved through viewModels(), wrapped in OverridableLazy,
     * on first access.
     */
    private val viewModel : TripDetailViewModel by OverridableLazy(viewModels<TripDetailViewModel>())
    /**
     * Assigned in setupView. Each dialog call sets a new content view and new button handlers on
     * this same builder before showing it, so the builder must not be used before setupView runs.
     */
    private lateinit var materialAlertDialogBuilder : MaterialAlertDialogBuilder

    /**
     * Filled from the navigation arguments in onViewCreated. Until then both are empty strings.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    private val baseReportHandlerImpl = BaseReportHandlerImpl()
    /**
     * Shared form state. The device comes from the arguments, the view model's device flow or
     * onSelectDevice, whichever wrote last. The dates are written only in loadData, just before
     * validation.
     */
    var formData = ReportFormData()
    /**
     * The list last given to the adapter, kept equal to what is on screen by handleResult and
     * resetChart.
     */
    private var dataList : List<DataLogPoint> = emptyList()

    private val adapter = TripDetailListAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportTripDetailBinding
        get() = { inflater, parent, attachParent -> FragmentReportTripDetailBinding.inflate(inflater, parent, attachParent) }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        setupListView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        // Back pops the navigation stack instead of using the default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)
    }

    /**
     * collect suspends for as long as its flow runs, so each flow gets its own launch.
     * repeatOnLifecycle cancels every collector when the view drops below STARTED and restarts it
     * on return.
     */
    override fun bindViewModel() {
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
                    viewModel.toastMessageId.collect {
                        displayToast(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.device.collect {
                        // A null device, or one with no detail, changes nothing. Otherwise it
                        // overwrites the device set from the arguments and redraws the selector.
                        it?.toDetail()?.let { deviceDetail ->
                            formData.device = deviceDetail
                            binding.deviceSelectView.updateDevice(deviceDetail)
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.items.collect {
                        // A null value is skipped. An empty list still reaches handleResult and
                        // shows the no-items state.
                        it?.let { dataList -> handleResult(dataList) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts as true, so the empty state does not flash before the first result arrives.
        binding.hasItems = true
        deviceId = args.deviceId
        deviceName = args.deviceName

        // Convert device ID to Int
        val deviceIdInt = deviceId.toIntOrNull() ?: return
        // Only reached for a numeric ID. A value such as "abc" returns early, leaving the selector
        // blank and fetching nothing.
        val deviceDetail = DeviceDetail(deviceIdInt, deviceName)

        binding.deviceSelectView.updateDevice(deviceDetail)
        formData.device = deviceDetail
        // The ID round-trips through Int, so an argument of "007" is sent as "7".
        viewModel.fetchTrackingOne(deviceIdInt.toString())
    }

    fun showLoading(isLoading : Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * hasItems follows the list size: 0 items gives false and the empty state, while 3 items gives
     * true.
     */
    fun handleResult(dataList: List<DataLogPoint>) {
        LogHelper.logDebug(this::class.java, "handleResult: ${dataList.size}")
        if (dataList.isEmpty()) {
            binding.hasItems = false
        } else {
            binding.hasItems = true
        }
        
        this.dataList = dataList
        adapter.updateList(dataList)
    }

    /**
     * Clears the rows but leaves hasItems unchanged, so the empty state does not appear until the
     * next result arrives.
     */
    private fun resetChart() {
        dataList = emptyList()
        adapter.updateList(dataList)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }
    }

    private fun setupListView() {
        binding.chartList.adapter = adapter
        adapter.setListener(this)
    }

    /**
     * The range is always read from the picker view, never from callback arguments. If
     * errorMessageId returns an ID, that message is shown as a toast and no request is made. With
     * no error, the whole form is sent to the view model.
     */
    private fun loadData() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()
        formData.dateFrom = calendarRange.start.time
        formData.dateTo = calendarRange.end.time
        val errMessageId = formData.errorMessageId()
        errMessageId?.let {
            displayToast(it)
            return
        }
        LogHelper.logDebug(this::class.java, "loadData with form: $formData")
        viewModel.fetchReportHistoryDataLog(formData)
    }

    override fun onDeviceSelectButtonPress() {
        val activity = requireActivity()
        openDevicePicker(activity, this)
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(this::class.java, "onSelectDevice DEVICE key $resultKey for item: $item")
        // entries.find returns null for an unknown key, which falls into the empty else branch.
        val key = FormFieldKey.entries.find { it.name == resultKey }
        when (key) {
            FormFieldKey.REPORT_DEVICE -> {
                val previousDevice = formData.device
                // The list is cleared only when the device actually changes. Picking the same id
                // again keeps the rows on screen.
                if (previousDevice == null || previousDevice.id != item.id) {
                    resetChart()
                }
                formData.device = item
                binding.deviceSelectView.updateDevice(item)
            }

            else -> {}
        }
    }

    private fun showDateTimeMaterialDialog() {
        // The dialog opens with the picker's current range.
        var calendarRange = binding.dateTimePicker.getCalendarRange()

        val singleContentView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        singleContentView.setCalendarRange(calendarRange)
        singleContentView.setClickListener(this)

        materialAlertDialogBuilder
            .setView(singleContentView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                calendarRange = singleContentView.getCalendarRange() ?: return@setPositiveButton
                calendarRange?.let {
                    binding.dateTimePicker.setCurrentDate(
                        it.start,
                        it.end
                    )
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The search button reloads using the current picker range and form device.
     */
    override fun onSearchButtonClick() {
        LogHelper.logDebug(this::class.java, "onSearchButtonClick")
        loadData()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(this::class.java, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    /**
     * The passed dates are not used, because loadData reads the range again from the picker.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(this::class.java, "onSelectedDateChange")
        loadData()
    }

    /**
     * A null range is ignored. Otherwise the layout's picker takes the new start and end.
     */
    override fun onDateRangeChanged(range: CalendarRange?) {
        LogHelper.logDebug(this::class.java, "onDateRangeChanged: $range")
        if (range == null) {
            return
        }
        binding.dateTimePicker.setCurrentDate(range.start, range.end)
    }

    /**
     * The device may be null if none has been set yet.
     */
    override fun onDataLogPointClicked(item: DataLogPoint, position: Int) {
        openDataLogPointBottomSheet(item, formData.device)
    }

    private fun openDataLogPointBottomSheet(item: DataLogPoint, device: DeviceDetail?) {
        // Returns silently when the fragment is not attached to an activity.
        val activity = activity ?: return
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()

        // Any sheet already shown under this tag is removed in the same transaction, so only one
        // stays open.
        val prevFragment = manager.findFragmentByTag(
            "DataLogModalBottomSheetFragment"
        )

        if (prevFragment != null) {
            transaction.remove(prevFragment)
        }
        // Adding to the back stack lets Back close the sheet before the back callback pops this
        // screen.
        transaction.addToBackStack(null)

        val quantityFormModalBottomSheetFragment =
            DataLogModalBottomSheetFragment(item, formData.device)
        quantityFormModalBottomSheetFragment.show(
            transaction,
            "DataLogModalBottomSheetFragment"
        )
    }

    // Handler
    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit,
    ) {
        // Every picker method here only forwards to baseReportHandlerImpl, which holds the picker
        // logic.
        baseReportHandlerImpl.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener,
    ) {
        baseReportHandlerImpl.openDepartmentPicker(activity, listener)
    }

    override fun openDevicePicker(
        activity: FragmentActivity,
        listener: DevicePickerBottomSheetFragment.DevicePickerDialogListener
    ) {
        // Called from onDeviceSelectButtonPress with this fragment as listener. The choice comes
        // back through onSelectDevice.
        baseReportHandlerImpl.openDevicePicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener,
    ) {
        baseReportHandlerImpl.openDocumentTypePicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener,
    ) {
        baseReportHandlerImpl.openReminderTypePicker(activity, listener)
    }
}
