/*
 * Drives the signed-in app, on a tall screen, through the alerts tab. It covers the inbox and its
 * paging, mark-all-read, and opening an alert on the map. It also covers the notification settings
 * screen with its alert-type options and its weekday schedule. The helpers find the current screen
 * as the primary navigation fragment of the main activity's nav host, tap toolbar items by id, and
 * read the inbox adapter's list. Tests seed the endpoint store (alerts, settings under key "1",
 * event types) before opening the app. The settings tests then read the same store after saving to
 * check what the app sent.
 */
package vn.pelrevex.notification

import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.device.settings.DeviceSettingsTest.Companion.alert
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.EventTypeParameter
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationSchedule
import vn.pelrevex.domain.models.notification.NotificationScheduleWeek
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.UserSetting
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.notification_detail.NotificationDetailFragment
import vn.pelrevex.feature.notification.notification_list.NotificationListAdapter
import vn.pelrevex.feature.notification.notification_options.NotificationSettingOptionsFragment
import vn.pelrevex.feature.notification.notification_setting.NotificationSettingFragment
import vn.pelrevex.feature.notification.schedule_weekday.ScheduleWeekdayFragment
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.NotificationEndpoints
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

// A tall screen, so the inbox shows whole rows and its last loaded row can be scrolled fully into view.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class NotificationTest {
    private val run = AppRun().signIn()
    /**
     * Every test fills this store before run.open, so the first requests already see the seeded
     * data.
     */
    private val store = NotificationEndpoints.store(run.backend)
    /**
     * Set only by openInbox, so screen() and everything built on it throw if called before the app
     * is opened.
     */
    private lateinit var main: ActivityController<MainTabActivity>

    @After
    fun tearDown() = run.shutdown()

    /** Waits for [done] while the app's clock moves on, so its delayed work runs. */
    private fun until(seconds: Long = 30, done: () -> Boolean) = Screen.waitUntil(seconds) { Screen.advance(100); done() }

    /**
     * Both !! throw if the nav host or its current child is missing, which fails a test early
     * instead of waiting.
     */
    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * performIdentifierAction runs the menu item's action as a tap would.
     */
    private fun menu(id: Int) =
        screen().requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.itemList)

    /**
     * The cast only holds on the inbox and the lists that share its adapter type; on any other
     * screen it throws.
     */
    private fun items() = (list().adapter as NotificationListAdapter).currentList

    /** Opens the app on the alerts tab and waits for its first page. */
    private fun openInbox(count: Int) {
        main = run.open()
        // Setting selectedItemId switches the bottom navigation to the alerts tab.
        main.get().findViewById<BottomNavigationView>(vn.pelrevex.galaxy.R.id.bottom_nav).selectedItemId =
            vn.pelrevex.galaxy.R.id.notificationListScreen
        // The safe calls keep the check false, and the poll retrying, while the alerts screen has
        // no view, list or adapter yet.
        assertTrue(until { screen().view?.findViewById<RecyclerView>(R.id.itemList)?.adapter?.itemCount == count })
    }

    private fun seedSetting(periodActive: Boolean = false, days: List<Int> = emptyList()) {
        // Both events start with app = true and the schedule covers 0 to 86400 on the given days,
        // so later assertions can see what a change turned off or added.
        store.settings["1"] = UserSetting(
            1, null, null, NotificationSetting(
                active = true, email = null, sms = null,
                events = listOf(NotificationEvent("over_speed", app = true), NotificationEvent("ignition_on", app = true)),
                schedule = NotificationSchedule(periodActive, null, null, NotificationScheduleWeek(days, 0, 86400))
            )
        )
    }

    /** From the inbox to the settings screen, loaded. */
    private fun openSettings(): NotificationSettingFragment {
        // An empty inbox is enough, since it is only the way into settings.
        openInbox(0)
        menu(R.id.action_setting)
        // The settings screen counts as loaded once its binding reports isLoading as false.
        assertTrue(until { (screen() as? NotificationSettingFragment)?.binding?.isLoading == false })
        return screen() as NotificationSettingFragment
    }

    @Test
    fun theInboxListsTheAlertsAndPages() {
        (1..14).forEach { store.alerts += alert(it, deviceId = 7) }
        // Alert 15 belongs to user 2, so the inbox must end at 14 rows: 10 on the first page, then
        // 4 more once the end is reached.
        store.alerts += alert(15, deviceId = 7, userId = 2)
        openInbox(10)
        assertEquals("key-1", items().first().key)
        // Each poll scrolls to the last loaded row, which makes the list ask for the next page
        // until all 14 alerts are there.
        assertTrue(until { list().scrollToPosition(items().size - 1); items().size == 14 })
        assertEquals("key-14", items().last().key)
    }

    @Test
    fun markAllReadClearsTheUnreadMarks() {
        (1..3).forEach { store.alerts += alert(it, deviceId = 7) }
        openInbox(3)
        menu(R.id.action_read_all)
        assertTrue(until { items().all { it.isRead == 1 } })
        // The read state must change both in the list and in the server's store, so the marking
        // went through the backend.
        assertTrue(store.alerts.all { it.isRead == 1 })
    }

    @Test
    fun anAlertOpensOnTheMapAtItsPlace() {
        (1..2).forEach { store.alerts += alert(it, deviceId = 7) }
        openInbox(2)
        list().getChildAt(0).performClick()
        assertTrue(until {
            val detail = screen() as? NotificationDetailFragment ?: return@until false
            // The wait goes on until the map is ready and its camera has moved to the alert's
            // latitude, so the longitude check below reads a settled camera.
            detail.mapIsReady && detail.mMap.cameraPosition.target.latitude == 21.001
        })
        assertEquals(105.8, (screen() as NotificationDetailFragment).mMap.cameraPosition.target.longitude, 1e-9)
    }

    @Test
    fun aSettingsChangeIsStoredOnTheServer() {
        seedSetting()
        val settings = openSettings()
        assertTrue(settings.binding.fieldIsReceived.isChecked())
        // Tapping the inner checkbox turns receiving off, which saving should send as active =
        // false.
        settings.binding.fieldIsReceived.binding.checkBox.performClick()
        menu(R.id.action_save)
        assertTrue(until { store.settings["1"]!!.notification!!.active == false })
    }

    @Test
    fun anAlertTypeSwitchedOffIsSentAndGalaxyHidesItsTypes() {
        seedSetting()
        store.eventTypes += listOf(
            EventType("over_speed", EventTypeParameter(true)), EventType("ignition_on", EventTypeParameter(true)),
            EventType("sos", EventTypeParameter(false))
        )
        openSettings().binding.alertOptions.binding.contentView.performClick()
        // ignition_on is hidden under the GALAXY style and sos is not a basic alert.
        assertTrue(until { screen() is NotificationSettingOptionsFragment && list().adapter?.itemCount == 1 })
        // Turns off the one row shown, which is over_speed.
        list().getChildAt(0).findViewById<CompoundButton>(R.id.switchAppOption).performClick()
        // Going back must keep the choice, because the save happens on the settings screen.
        AppRun.navController(main.get()).popBackStack()
        assertTrue(until { screen() is NotificationSettingFragment })
        menu(R.id.action_save)
        // updatedAt starts as null in the seeded setting, so a non-null value shows that the save
        // reached the server.
        assertTrue(until { store.settings["1"]!!.updatedAt != null })
        // ignition_on was never shown but comes back false as well, so switching off the shown row
        // also switched off its hidden type.
        assertEquals(
            listOf("over_speed" to false, "ignition_on" to false),
            store.settings["1"]!!.notification!!.events!!.map { it.type to it.app }
        )
    }

    @Test
    fun theScheduleSavesItsWeekdays() {
        // The weekday values in the helper's default order, so days[2] is the third row of the
        // weekday list.
        val days = NotificationHelper.getDefaultScheduleWeekdaySelectList().map { it.weekday.value }
        seedSetting(periodActive = true, days = listOf(days[0]))
        openSettings().binding.fieldWeekday.binding.contentView.performClick()
        assertTrue(until { screen() is ScheduleWeekdayFragment && list().adapter?.itemCount == 7 })
        // The third row has to be scrolled to and bound before its checkbox can be found and
        // tapped.
        list().scrollToPosition(2)
        assertTrue(until { list().findViewHolderForAdapterPosition(2) != null })
        list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CompoundButton>(R.id.checkBox).performClick()
        AppRun.navController(main.get()).popBackStack()
        assertTrue(until { screen() is NotificationSettingFragment })
        menu(R.id.action_save)
        assertTrue(until { store.settings["1"]!!.updatedAt != null })
        // The saved days must be the seeded first day followed by the newly ticked third one, in
        // that order.
        assertEquals(listOf(days[0], days[2]), store.settings["1"]!!.notification!!.schedule!!.weekly!!.day)
    }
}
