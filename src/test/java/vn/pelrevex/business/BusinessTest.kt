/*
 * Tests the distributor screens. The constructor makes the signed-in user type "1", adds two
 * sub-accounts under id "1" and four devices, then signs in, so every test starts from the same
 * tree. Tests open the business deep link, drive form fields, bottom-sheet pickers and toolbar
 * actions, and check the backend's stored users and devices or its request log. until polls while
 * advancing the clock, and expect adds the request list and the last toast to the failure message.
 */
package vn.pelrevex.business

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessMenuFragment
import vn.pelrevex.feature.share.form.FormInputTextPhoneView
import vn.pelrevex.feature.share.form.FormInputTextSelectView
import vn.pelrevex.feature.share.form.FormInputTextView
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.server.DeviceEndpoints
import vn.pelrevex.stub.server.DeviceStore
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** The distributor dashboard and sub-account management from the app's start. */
@RunWith(RobolectricTestRunner::class)
class BusinessTest {
    private val run = AppRun()
    /**
     * users holds the backend's accounts and passwords. devices is the device store that
     * DeviceEndpoints attaches to the same backend.
     */
    private val users = run.backend.store
    private val devices = DeviceEndpoints.store(run.backend)
    private lateinit var main: ActivityController<MainTabActivity>

    init {
        // Set before run.signIn so the session carries it; anEndUserDoesNotGetTheBusinessEntry
        // changes the type and signs in again for the same reason.
        run.user.profile = run.user.profile.copy(type = "1")
        // north and south both have parent "1", the signed-in user, and the tests pick them by
        // username in the tree sheets.
        users.addUser(BackendStore.profile("2", "north", "North Fleet", "0911000002", type = "4", parentId = "1"), "north123")
        users.addUser(BackendStore.profile("3", "south", "South Fleet", "0911000003", type = "1", parentId = "1"), "south123")
        // Van 11 and Truck 14 are the two devices later moved to south and read back in order
        // through devicesOf("3").
        devices.addDevice(DeviceStore.device(11, "Van 11", "1", "stop", 21.0, 105.8))
        devices.addDevice(DeviceStore.device(12, "Truck 12", "2", "run", 21.1, 105.8))
        devices.addDevice(DeviceStore.device(13, "Truck 13", "2", "expired", 21.2, 105.8, expiredAt = "2020-01-01"))
        devices.addDevice(DeviceStore.device(14, "Truck 14", "1", "run", 21.3, 105.8))
        run.signIn()
    }

    @After
    fun tearDown() = run.shutdown()

    /** Runs the app, moving its clock on (the view models wait with delay()), until [done] holds. */
    private fun until(seconds: Long = 10, done: () -> Boolean): Boolean =
        Screen.waitUntil(seconds) { Screen.advance(100); done() }

    /** As until, and on a miss says what the server was asked and what the app last said. */
    private fun expect(done: () -> Boolean) {
        val ok = until(done = done)
        assertTrue("requests ${run.backend.requests.map { "${it.method} ${it.path}" }} toast ${ShadowToast.getTextOfLatestToast()}", ok)
    }

    /**
     * The shown screen is the primary navigation fragment of the nav host's child fragment
     * manager; the !! fail at once if the host or that fragment is missing.
     */
    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun texts() = Screen.texts(main.get().window.decorView)

    /**
     * Tapping the content view of a select field opens its picker sheet.
     */
    private fun select(id: Int) = screen().requireView().findViewById<FormInputTextSelectView>(id).binding.contentView.performClick()

    /**
     * Fires a toolbar menu item as if it were chosen, without opening the menu.
     */
    private fun menu(id: Int) = screen().requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    /** Waits for the sheet under [tag] to list rows, then taps the row showing [text]. */
    private fun pick(tag: String, text: String) {
        // Assigned inside the poll, so the tap after it uses the RecyclerView found on the last
        // successful round.
        lateinit var list: RecyclerView
        assertTrue(until {
            val sheet = main.get().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
            // Returns false while the sheet or its view is absent, so polling goes on instead of
            // failing.
            list = sheet?.view?.findViewById(R.id.itemList) ?: return@until false
            (0 until list.childCount).any { Screen.texts(list.getChildAt(it)).contains(text) }
        })
        (0 until list.childCount).map { list.getChildAt(it) }.first { Screen.texts(it).contains(text) }.performClick()
        // Waits for the sheet to close, so a later pick with the same tag cannot find the old
        // sheet.
        assertTrue(until { main.get().supportFragmentManager.findFragmentByTag(tag) == null })
    }

    private fun confirm() {
        // Waits until the latest dialog is showing before tapping its positive button.
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun openMenuItem(id: Int) {
        // Each call opens a new activity on the business deep link;
        // twoMovedDevicesAreListedUnderTheTargetAccount destroys it between rounds.
        main = run.open("pelrevex://galaxy/business")
        assertTrue(until { screen() is BusinessMenuFragment })
        screen().requireView().findViewById<View>(id).performClick()
        // Waits until navigation has left the menu and the new screen has a view, because select,
        // menu and findViewById all go through requireView.
        assertTrue(until { screen() !is BusinessMenuFragment && screen().view != null })
    }

    @Test
    fun theDashboardShowsTheFiguresOfTheDistributorsTree() {
        main = run.open("pelrevex://galaxy/business")
        // Four devices in the tree, one of them expired.
        assertTrue(until { screen() is BusinessMenuFragment && texts().containsAll(listOf("4", "1")) })
        // startsWith because query parameters follow the path.
        assertTrue(run.backend.requests.any { it.path!!.startsWith("/api/dashboard/user-analysis") })
    }

    @Test
    fun anEndUserDoesNotGetTheBusinessEntry() {
        run.user.profile = run.user.profile.copy(type = "4")
        run.signIn()
        main = run.open()
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.accountScreen)
        assertTrue(until { screen().view?.findViewById<View>(R.id.sectionBusiness) != null })
        // The section is in the layout but GONE, so the test first waits for the view to exist,
        // then checks its visibility.
        assertEquals(View.GONE, screen().requireView().findViewById<View>(R.id.sectionBusiness).visibility)
    }

    @Test
    fun aSubAccountIsCreatedUnderThePickedParent() {
        openMenuItem(R.id.addAccount)
        select(R.id.parentAccount)
        pick("UserTreeModalBottomSheetFragment", "south")
        select(R.id.role)
        pick("UserRoleModalBottomSheetFragment", "End user")
        val view = screen().requireView()
        view.findViewById<FormInputTextView>(R.id.username).setInputText("south_van")
        view.findViewById<FormInputTextView>(R.id.name).setInputText("South Van")
        view.findViewById<FormInputTextView>(R.id.password).setInputText("van12345")
        view.findViewById<FormInputTextView>(R.id.passwordRepeat).setInputText("van12345")
        view.findViewById<FormInputTextPhoneView>(R.id.phone).inputText = "0911000009"
        menu(R.id.action_save)

        // Waits both for the backend to hold the account and for the app to return to the menu
        // after saving.
        assertTrue(until { users.user("south_van") != null && screen() is BusinessMenuFragment })
        val created = users.user("south_van")!!.profile
        assertEquals("3", created.parentId)
        assertEquals("Asia/Ho_Chi_Minh", created.timezone)
        // Parent "3" comes from picking south, roleId 3 from picking "End user". The timezone is
        // not typed in the form, so the app supplies it.
        assertEquals(3, created.roleId)
    }

    @Test
    fun aSubAccountWithoutRepeatedPasswordIsRefused() {
        openMenuItem(R.id.addAccount)
        select(R.id.parentAccount)
        pick("UserTreeModalBottomSheetFragment", "south")
        val view = screen().requireView()
        view.findViewById<FormInputTextView>(R.id.username).setInputText("south_car")
        view.findViewById<FormInputTextView>(R.id.name).setInputText("South Car")
        view.findViewById<FormInputTextView>(R.id.password).setInputText("car12345")
        menu(R.id.action_save)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "The passwords do not match" })
        // The refusal happens in the app: no POST to /api/users reaches the backend.
        assertTrue(run.backend.requests.none { it.method == "POST" && it.path == "/api/users" })
    }

    @Test
    fun aMovedSubAccountGetsItsNewParent() {
        openMenuItem(R.id.moveAccount)
        select(R.id.moveAccount)
        pick("UserTreeModalBottomSheetFragment", "north")
        select(R.id.targetAccount)
        pick("UserTreeModalBottomSheetFragment", "south")
        menu(R.id.action_move)
        confirm()
        // Moving north under south gives north south's id, "3".
        assertTrue(until { users.user("north")!!.profile.parentId == "3" })
    }

    @Test
    fun aSubAccountsPasswordIsReset() {
        openMenuItem(R.id.resetPassword)
        select(R.id.targetAccount)
        pick("UserTreeModalBottomSheetFragment", "north")
        screen().requireView().findViewById<FormInputTextView>(R.id.newPassword).setInputText("north999")
        menu(R.id.action_save)
        confirm()
        expect { users.user("north")!!.password == "north999" && screen() is BusinessMenuFragment }
        // Only the sub-account's password changes; the signed-in user keeps demo123.
        assertEquals("demo123", run.user.password)
    }

    @Test
    fun twoMovedDevicesAreListedUnderTheTargetAccount() {
        // One full round per device, each from a fresh menu; the activity is destroyed after every
        // round so the next open starts anew.
        for (name in listOf("Van 11", "Truck 14")) {
            openMenuItem(R.id.moveDevice)
            select(R.id.moveDevice)
            pick("DevicePickerBottomSheetFragment", name)
            select(R.id.targetAccount)
            pick("UserTreeModalBottomSheetFragment", "south")
            menu(R.id.action_move)
            confirm()
            expect { screen() is BusinessMenuFragment }
            main.pause().stop().destroy()
        }
        // The list keeps the order of the moves, Van 11 before Truck 14.
        assertEquals(listOf("Van 11", "Truck 14"), devices.devicesOf("3").map { it.name })
    }
}
