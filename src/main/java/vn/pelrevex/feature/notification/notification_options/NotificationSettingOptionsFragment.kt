/*
 * Shows the basic notification event types the user can switch on for in-app alerts and keeps them
 * in the notification setting held by activitySharedViewModel. onViewCreated asks the view model
 * to fetch event types, and bindViewModel collects its flows while the view is started. When a
 * non-null list arrives, handleEventTypeList merges each type with the stored setting, writes the
 * merged list back and shows only the entries whose type passes isEnabledByAppStyle. Adapter
 * toggles come back through onAppOptionClicked, which changes the matching entry and writes the
 * full list back again.
 */
package vn.pelrevex.feature.notification.notification_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingOptionsBinding

@AndroidEntryPoint
class NotificationSettingOptionsFragment :
    Hilt_NotificationSettingOptionsFragment<FragmentNotificationSettingOptionsBinding>(),
    NotificationEventListAdapter.EventListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingOptionsBinding =
        { inflater, container, attachToRoot ->
            FragmentNotificationSettingOptionsBinding.inflate(
                inflater,
                container,
                attachToRoot
            )
        }

    private val viewModel: NotificationSettingOptionsViewModel by OverridableLazy(viewModels<NotificationSettingOptionsViewModel>())

    private val adapter = NotificationEventListAdapter()
    /**
     * Holds every merged basic event, including ones hidden from the list, so updateSetting can
     * write them all back.
     */
    private var events = emptyList<NotificationEvent>()
    /**
     * The subset handed to the adapter; adapter positions index into this list, not into events.
     */
    private var enabledEvents = emptyList<NotificationEvent>()

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // Both start true; handleEventTypeList later sets hasItems from the displayed list, and
        // the eventList collector hides the loader.
        binding.setHasItems(true)
        binding.setIsLoading(true)
        binding.itemList.adapter = adapter
        adapter.setClickListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // The toaster is read once here, and the collector below keeps using that instance.
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Ties collection to the view lifecycle: it is cancelled on stop and restarted on
                // each start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        errorToaster.display(it)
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
                    viewModel.snackbarMessageId.collect {
                        displaySnackbarMessage(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventList.collect { eventList ->
                        eventList?.let {
                            showLoading(false)
                            handleEventTypeList(eventList)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen fetches the list again.
        viewModel.fetchEventTypeList()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Save only consumes the click, because each toggle already writes the setting
                // through updateSetting.
                R.id.action_save -> {
                    return@setOnMenuItemClickListener true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                }
            }
            // Unknown menu items fall through to here and are reported as not handled.
            return@setOnMenuItemClickListener false
        }

    }


    private fun showLoading(show: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $show")
        binding.loadingIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleEventTypeList(items: List<EventType>) {
        val setting = activitySharedViewModel.notificationSetting.value
        // A missing setting or missing events gives an empty list, so every item then resolves to
        // app = false.
        val localEvents = setting?.events ?: emptyList()
        if (items.isEmpty()) {
            return
        }
        LogHelper.logDebug(javaClass, "found eventType list: ${items.size}")

        // keep basic alerts only
        val filterList = items.filter {
            it.parameterValue?.alertBasic == true
        }
        LogHelper.logDebug(javaClass, "found eventType list basic: ${filterList.size}")

        for (item in filterList) {
            // Writes the stored app flag onto the EventType object itself.
            item.isAppEnabled = isAppEnabledForEventType(item, localEvents)
        }

        val newEvents = filterList.map {
            // A null key is checked as "". A key that fails this check gets app = false whatever
            // is stored, and it stays in events but is left out of enabledEvents.
            if(NotificationHelper.isEnabledByAppStyle(it.key ?: "")) {
                NotificationEvent(
                    type = it.key,
                    app = it.isAppEnabled ?: false
                )
            } else {
                NotificationEvent(
                    type = it.key,
                    app = false,
                )
            }
        }
        LogHelper.logDebug(javaClass, "new event list: ${newEvents.size}")
        // Writes the merged list back before display, so the shared setting matches what this
        // screen starts from.
        updateLocalSetting(newEvents)
        events = newEvents
        enabledEvents = newEvents.filter { 
            NotificationHelper.isEnabledByAppStyle(it.type ?: "")
        }
        binding.setHasItems(!enabledEvents.isEmpty())
        adapter.submitList(enabledEvents)
    }

    private fun isAppEnabledForEventType(eventType: EventType, remoteEvents: List<NotificationEvent>): Boolean {
        // Matches without regard to case, so a stored "Motion" matches key "motion". The first
        // match wins, a null type matches a null key, and no match gives false.
        return remoteEvents.firstOrNull {
            it.type?.lowercase() == eventType.key?.lowercase()
        }?.app ?: false
    }

    // update settings when data api is ready in this fragment
    private fun updateLocalSetting(eventList: List<NotificationEvent>?) {
        val setting = activitySharedViewModel.notificationSetting.value
        // Sets events on the current setting object, then assigns that same object back. A null
        // setting is left as it is.
        setting?.events = eventList
        setting?.let {
            activitySharedViewModel.notificationSetting.value = it
        }
    }
    // update settings when user input change
    private fun updateSetting(eventList: List<NotificationEvent>?) {
        // Same steps as updateLocalSetting. It is called with the full events list, so entries
        // hidden from the adapter are kept in the setting.
        val setting = activitySharedViewModel.notificationSetting.value
        setting?.events = eventList
        setting?.let {
            activitySharedViewModel.notificationSetting.value = it
        }
    }

    override fun onAppOptionClicked(position: Int, isChecked: Boolean) {

        // A position outside enabledEvents is ignored.
        val newEvent = enabledEvents.getOrNull(position) ?: return
        LogHelper.logDebug(javaClass, "onOption - APP - ${newEvent.type} - $isChecked")

        // Uses exact, case-sensitive type equality. enabledEvents is filtered from the same list
        // as events, so the match is normally the same object the adapter shows.
        val selectedItem = events.firstOrNull() { it.type == newEvent.type }
        selectedItem?.app = isChecked
        updateSetting(events)
    }
}
