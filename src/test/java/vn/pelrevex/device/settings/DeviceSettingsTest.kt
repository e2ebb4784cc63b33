/*
 * Exercises the device settings screens end to end under Robolectric. A signed-in AppRun supplies
 * a backend whose device store is seeded with one device and its PIN. Each test opens a deep link
 * into MainTabActivity, drives the visible fragment, and then checks both what the screen shows
 * and what the backend recorded. Helpers find the current destination fragment, collect on-screen
 * texts, fire toolbar menu items and reach the item list. `until` moves the app clock in 100 ms
 * steps while polling, so delayed work and network callbacks can finish. The last test checks the
 * role-based action list without opening any screen.
 */
package vn.pelrevex.device.settings

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import vn.pelrevex.common.base.delegate.BasicDeviceHandlerImpl
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.domain.models.devicetype.DeviceTypeExtension
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.commandsend.CommandSendFragment
import vn.pelrevex.feature.device.deviceEdit.DeviceEditFragment
import vn.pelrevex.feature.device.deviceInfo.DeviceInfoFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.DeviceSettingsEndpoints
import vn.pelrevex.stub.server.NotificationEndpoints
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own signed-in run and
     * backend, and tearDown shuts that run down.
     */
    private val run = AppRun().signIn()
    /**
     * Bound to this run's backend; tests read `devices.devices` and `devices.commands` from it to
     * see what the app saved or sent.
     */
    private val devices = DeviceSettingsEndpoints.store(run.backend)
    /**
     * Set only by `open`, so the screen helpers throw until a test has opened a link.
     */
    private lateinit var main: ActivityController<MainTabActivity>

    /**
     * Seeding happens in init, before any test opens a screen, so the first load already finds
     * device 7 and PIN 4321.
     */
    init {
        devices.addDevice(
            DeviceDetail(
                id = 7, name = "Truck 7", imei = "861234567890123", simno = "0901112233", numberPlate = "29C12345",
                icon = 1, typeName = "GT06", typeDevice = 3, userId = 1, ccid = "8984001122334455",
                fwVersion = "GT06-V1.2.3,b", serviceId = 5
            ), pinCode = "4321"
        )
    }

    @After
    fun tearDown() = run.shutdown()

    private fun open(link: String) {
        // Keeps the controller so the helpers below can reach the live activity.
        main = run.open(link)
    }

    /** Waits for [done] while the app's clock moves on, so its delayed work runs. */
    private fun until(seconds: Long = 30, done: () -> Boolean) = Screen.waitUntil(seconds) { Screen.advance(100); done() }

    /**
     * Goes two levels down: first the activity's nav host fragment, then its child manager's
     * primary navigation fragment, which is the current destination. The `!!` make a test fail at
     * once if neither exists yet.
     */
    private fun screen(): Fragment =
        (main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Collects the texts of the whole window, so dialogs and sheets attached to it count as well
     * as the current screen.
     */
    private fun texts() = Screen.texts(main.get().window.decorView)

    /**
     * performIdentifierAction runs the toolbar item's handler as a tap would. The toolbar is
     * looked up in the current screen, so the caller must first wait until the screen that owns
     * the menu is showing.
     */
    private fun menu(id: Int) =
        screen().requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    /**
     * Looked up again on every call because the current screen can change between calls.
     */
    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.itemList)

    @Test
    fun infoShowsTheDeviceSettingsAndItsPinCode() {
        // The path carries the device id 7, which matches the seeded device, followed by a name
        // segment.
        open("pelrevex://galaxy/device/info/7/Truck7")
        // Only the version part of the stored firmware string "GT06-V1.2.3,b" is expected on
        // screen, which is the text between the type prefix and the comma.
        assertTrue(until { texts().containsAll(listOf("861234567890123", "4321", "29C12345", "V1.2.3")) })
        // Confirms the deep link resolved to the info destination and not some other screen that
        // shows the same texts.
        assertTrue(screen() is DeviceInfoFragment)
        // The PIN is asked for with the device id in a one-element JSON array.
        assertTrue(run.backend.requests.first { it.path!!.endsWith("pin-code") }.body.clone().readUtf8().contains("[\"7\"]"))
    }

    @Test
    fun anEditIsSavedOnTheServerAndShownOnReturn() {
        // The plate-edit role is parsed before the screen opens; the test then types into the
        // plate field.
        PermissionHelper.parsePermissionFromProfile("Role.Device.Edit.Number.Plate")
        open("pelrevex://galaxy/device/info/7/Truck7")
        // The result is not asserted here; if loading never finished, the later wait for the edit
        // form fails instead.
        until { texts().contains("861234567890123") }
        // Opens the edit screen from the info screen's toolbar.
        menu(R.id.action_edit)
        // A name of "Truck 7" shows the form has been filled from the loaded device before the
        // test types over it.
        assertTrue(until { (screen() as? DeviceEditFragment)?.binding?.name?.getInputText() == "Truck 7" })
        val edit = screen() as DeviceEditFragment
        edit.binding.name.setInputText("Truck 7 north")
        edit.binding.plate.setInputText("30A99999")
        // Tapping the icon selector's content view opens the icon bottom sheet.
        edit.binding.iconSelect.binding.contentView.performClick()
        // Assigned inside the polling lambda; once `until` returns true it holds the sheet found
        // on the last poll.
        lateinit var sheet: DeviceIconModalBottomSheetFragment
        assertTrue(until {
            // The sheet lives in the activity's own fragment manager under its TAG, not in the nav
            // host's child manager. `return@until false` keeps polling while it is absent.
            sheet = main.get().supportFragmentManager.findFragmentByTag(DeviceIconModalBottomSheetFragment.TAG)
                as? DeviceIconModalBottomSheetFragment ?: return@until false
            (sheet.view?.findViewById<RecyclerView>(R.id.itemList)?.childCount ?: 0) > 2
        })
        // Picks the third icon row. The final assertion only requires the saved icon to differ
        // from the seeded icon 1.
        sheet.requireView().findViewById<RecyclerView>(R.id.itemList).getChildAt(2).performClick()
        menu(R.id.action_save)

        // The new name appearing on the info screen shows the app returned there and reloaded the
        // device after saving.
        assertTrue(until { screen() is DeviceInfoFragment && texts().contains("Truck 7 north") })
        // The store keys devices by string id.
        val saved = devices.devices["7"]!!
        assertEquals("Truck 7 north", saved.name)
        assertEquals("30A99999", saved.numberPlate)
        // The exact icon number is not fixed, only that the pick changed it.
        assertTrue(saved.icon != 1)
    }

    @Test
    fun anInvalidPlateIsNotSent() {
        // The same role as the previous test is granted, so the plate field is editable and only
        // the plate's format can block the save.
        PermissionHelper.parsePermissionFromProfile("Role.Device.Edit.Number.Plate")
        open("pelrevex://galaxy/device/info/7/Truck7")
        until { texts().contains("861234567890123") }
        menu(R.id.action_edit)
        until { (screen() as? DeviceEditFragment)?.binding?.name?.getInputText() == "Truck 7" }
        (screen() as DeviceEditFragment).binding.plate.setInputText("not a plate")
        menu(R.id.action_save)
        // The condition never holds, so this simply lets 2 seconds of app time pass, giving a send
        // the chance to happen before the test checks that none did.
        until(2) { false }
        // Staying on the edit screen shows the save was refused locally.
        assertTrue(screen() is DeviceEditFragment)
        // No PUT request at all means the invalid plate never reached the server.
        assertFalse(run.backend.requests.any { it.method == "PUT" })
    }

    @Test
    fun theDeviceAlertsPageByTheLastAlertTime() {
        // Alert store on the same backend; it must be filled before the screen opens.
        val alerts = NotificationEndpoints.store(run.backend)
        (1..15).forEach { alerts.alerts += alert(it, deviceId = 7) }
        // Alert 16 belongs to device 8, so a list that filters by device settles at 15 rows, not
        // 16.
        alerts.alerts += alert(16, deviceId = 8)
        open("pelrevex://galaxy/device/notification/7/Truck7")
        // The first page holds 10 of device 7's 15 alerts.
        assertTrue(until { list().adapter?.itemCount == 10 })
        // Scrolling toward the end of the first page lets the list ask for more.
        list().scrollToPosition(9)
        // Scrolling to the last row on each poll keeps paging going until 10 + 5 = 15 rows are
        // loaded.
        assertTrue(until { list().scrollToPosition(list().adapter!!.itemCount - 1); list().adapter?.itemCount == 15 })
        // The follow-up page is requested for device 7 with a timeTo bound, paging by the last
        // alert's time and not by page number.
        assertTrue(run.backend.requests.any { it.path!!.contains("deviceId=7") && it.path!!.contains("timeTo=") })
    }

    @Test
    fun aTypedCommandIsSentAndItsResultAppears() {
        open("pelrevex://galaxy/device/command/7/Truck7")
        // deviceDetail being set shows the device has loaded; the command is checked later against
        // that device's IMEI.
        until { (screen() as? CommandSendFragment)?.deviceDetail != null }
        val send = screen() as CommandSendFragment
        send.binding.etContent.setText("STATUS#")
        send.binding.btnSend.performClick()
        // A command reply can take a while, so the wait is up to 15 s. The result is shown as the
        // sent text followed by ": OK".
        assertTrue(until(15) { texts().contains("STATUS#: OK") })
        // `single()` also fails if the click sent the command more than once.
        assertEquals("1", devices.commands.single().isResponse)
        assertEquals("861234567890123", devices.commands.single().imei)
    }

    @Test
    fun aPickedTemplateFillsTheCommand() {
        // Key "3" matches the seeded device's typeDevice 3, so the template list shows this type's
        // two commands.
        devices.deviceTypes["3"] = DeviceType(
            "3", "GT06", "gt06", DeviceTypeExtension(qcvn = false, hasCamera = false, hasBattery = false),
            listOf(DeviceTypeCommand(0, "restart", "RESET#", "", null), DeviceTypeCommand(1, "server", "SERVER,<ip>#", "", null))
        )
        open("pelrevex://galaxy/device/command/7/Truck7")
        until { (screen() as? CommandSendFragment)?.deviceDetail != null }
        (screen() as CommandSendFragment).binding.btnTemplate.performClick()
        // The template picker replaces the command screen and lists both commands.
        assertTrue(until { screen() !is CommandSendFragment && (list().adapter?.itemCount ?: 0) == 2 })
        // The first row is the "restart" template, whose command text is "RESET#".
        list().getChildAt(0).performClick()
        // Picking a template returns to the command screen with that template's text in the input.
        assertTrue(until {
            (screen() as? CommandSendFragment)?.binding?.etContent?.text?.toString() == "RESET#"
        })
    }

    @Test
    fun sendCommandIsOfferedOnlyWithTheManageCommandRole() {
        // A profile without the command management role.
        PermissionHelper.parsePermissionFromProfile("Role.Device.View.Expired")
        // A new handler is built after each parse; together the two assertions show its action
        // list follows the most recently parsed role.
        assertFalse(BasicDeviceHandlerImpl().getBasicActions().contains(DeviceActionType.SEND_COMMAND))
        PermissionHelper.parsePermissionFromProfile("Role.Manage.Command")
        assertTrue(BasicDeviceHandlerImpl().getBasicActions().contains(DeviceActionType.SEND_COMMAND))
    }

    /**
     * alert(n) gives a timestamp in seconds n minutes before now, so alert 1 is the newest and
     * alert 15 the oldest. Its id, key, message, latitude and address all vary with n, so no two
     * alerts are equal.
     */
    companion object {
        /** An alert [n] minutes old. */
        fun alert(n: Int, deviceId: Int, userId: Int = 1) = Notification(
            id = "$n", key = "key-$n", eventType = "over_speed", isSeen = 0, deviceId = deviceId, eventKey = "over_speed",
            deviceName = "Truck $deviceId", isPushedSms = 0, isPushedEmail = 0, geofenceId = null, isRead = 0,
            latitude = 21.0 + n / 1000.0, createdAt = null, createdAtTs = System.currentTimeMillis() / 1000 - n * 60L,
            eventId = n, nameAlert = "Over speed", longitude = 105.8, message = "Over speed $n", geofence = null,
            address = "Street $n", userId = userId, ruleId = null, extendedInfo = null
        )
    }
}
