/*
 * Builds a signed-in type "1" account with a sub-account fleet2 (id "2"), a group and five
 * devices: four on account 1 with different statuses and one on account 2. It also adds a place at
 * Truck-1's coordinates. Tests open the app by deep link and drive it through views found by text:
 * find searches visible views, and tap climbs to the nearest clickable ancestor. shown keeps only
 * the texts in names, so other labels do not disturb list checks. paths copies the backend's
 * request log so tests can check which endpoints and query strings were sent.
 */
package vn.pelrevex.device.list

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.animation.marker.DeviceIconMarkerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.feature.device.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.server.DeviceEndpoints
import vn.pelrevex.stub.server.DeviceStore
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** The device tab, the user tree, the global search and the action menu against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class DeviceListTest {
    /**
     * The profile type is set before signIn in the same expression, and the chain shows that
     * signIn returns the run.
     */
    private val run = AppRun().apply { user.profile = user.profile.copy(type = "1") }.signIn()
    private val devices = DeviceEndpoints.store(run.backend)
    /**
     * Only these texts count as list entries in shown(); the first four belong to account 1 and
     * Bus-5 to fleet2.
     */
    private val names = listOf("Truck-1", "Van-2", "Bike-3", "Old-4", "Bus-5")
    private lateinit var main: ActivityController<MainTabActivity>

    init {
        run.backend.store.addUser(BackendStore.profile("2", "fleet2", "Second Fleet", null, parentId = "1"), "fleet123")
        devices.addGroup("10", "1", "Trucks")
        devices.addDevice(DeviceStore.device(1, "Truck-1", "1", "run", 21.0285, 105.8542, groupId = 10, numberPlate = "29C11111"))
        devices.addDevice(DeviceStore.device(2, "Van-2", "1", "stop", 21.1, 105.9, favorite = 1))
        // lost_gps and expired both come out under the LOST_SIGNAL chip, as
        // aStatusFilterAndTheSearchBoxNarrowTheList expects Bike-3 and Old-4 there.
        devices.addDevice(DeviceStore.device(3, "Bike-3", "1", "lost_gps", 21.2, 105.7))
        devices.addDevice(DeviceStore.device(4, "Old-4", "1", "expired", 21.3, 105.6, expiredAt = "2020-01-01"))
        devices.addDevice(DeviceStore.device(5, "Bus-5", "2", "run", 10.77, 106.70, numberPlate = "51B55555"))
        // The place has the same coordinates as Truck-1, so its name can appear as that device's
        // address in the list.
        devices.places += DeviceStore.Place(21.0285, 105.8542, "Hoan Kiem Depot")
    }

    @After
    fun tearDown() = run.shutdown()

    /** Runs the app, moving its clock on in small steps, until [done] holds. */
    private fun until(done: () -> Boolean): Boolean = Screen.waitUntil { Screen.advance(50); done() }

    private fun nav() = AppRun.navController(main.get())
    private fun root(): View = main.get().window.decorView
    private fun list(): View = root().findViewById<RecyclerView>(R.id.itemList)
    private fun shown(): List<String> = Screen.texts(list()).filter { it in names }

    private fun openList(): List<String> {
        main = run.open("pelrevex://galaxy/main/devices")
        assertTrue(until { shown().contains("Truck-1") })
        return shown()
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE, together with its children, and
     * returns the first TextView whose text matches exactly. A row whose container is GONE is
     * therefore never found, even if its label matches.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing [text]: the nearest enclosing view that takes clicks. */
    private fun tap(text: String) {
        assertTrue("no '$text' on screen", until { find(root(), text) != null })
        var view: View = find(root(), text)!!
        // Labels usually carry no click listener themselves, so the loop climbs parents until one
        // does and clicks that.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Gives the tap one second of advancing clock to settle its dialog or navigation before
        // the caller checks.
        Screen.waitUntil(1) { Screen.advance(50); false }
    }

    /**
     * Collects the map positions of the device marker views in the overlay; other overlay children
     * are ignored.
     */
    private fun markers(): List<LatLng?> = root().findViewById<MapOverlayLayout>(vn.pelrevex.common.R.id.mapOverlay).let { overlay ->
        (0 until overlay.childCount).map { overlay.getChildAt(it) }.filterIsInstance<DeviceIconMarkerView>().map { it.coordinateOnMap }
    }

    /**
     * Copies the paths while holding the store's lock, so the list is read as one snapshot.
     */
    private fun paths(): List<String> = synchronized(run.backend.store) { run.backend.requests.map { it.path!! } }

    private fun menu(id: Int) = root().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    /** Taps the status chip of [status] above the list. */
    private fun chip(status: DeviceStatus) {
        (find(root().findViewById(R.id.chipGroup), status.getLocalizedName(main.get())) as Chip).performClick()
        Screen.waitUntil(1) { Screen.advance(50); false }
    }

    @Test
    fun theTabListsTheAccountsDevicesWithStatusesAndAddresses() {
        val shown = openList()
        // Compared as sets, so order does not matter, but Bus-5 of the sub-account must be absent.
        assertEquals(names.take(4).toSet(), shown.toSet())
        val context = main.get()
        val texts = Screen.texts(root())
        for (id in 1..4) {
            // Each of the four devices shows the string that DeviceHelper picks for its status.
            assertTrue(context.getString(DeviceHelper.getStatusStringResourceId(devices.device(id)!!)) in texts)
        }
        // The address arrives after the rows do, so it is polled rather than read once.
        assertTrue(until { "Hoan Kiem Depot" in Screen.texts(list()) })
        assertTrue(paths().any { it.startsWith("/api/map/tracking?userId=1") })
        assertTrue(paths().any { it.startsWith("/api/settings/device-group?userId=1") })
    }

    @Test
    fun aStatusFilterAndTheSearchBoxNarrowTheList() {
        openList()
        val context = main.get()
        chip(DeviceStatus.MOVING)
        // MOVING keeps only the device with status "run" on account 1.
        assertTrue(until { shown() == listOf("Truck-1") })
        chip(DeviceStatus.LOST_SIGNAL)
        assertTrue(until { shown().sorted() == listOf("Bike-3", "Old-4") })

        chip(DeviceStatus.ALL)
        menu(R.id.action_filter)
        // "29c" matches Truck-1's plate 29C11111 regardless of case.
        root().findViewById<EditText>(R.id.etSearchText).setText("29c")
        assertTrue(until { shown() == listOf("Truck-1") })
        // Turning the search bar off shows the whole status list again.
        menu(R.id.action_filter)
        assertTrue(until { shown().size == 4 })
    }

    @Test
    fun newPositionsArriveWithTheTenSecondRefresh() {
        openList()
        chip(DeviceStatus.MOVING)
        // Van-2 starts moving on the backend only. After the clock jumps ten seconds, the app's
        // periodic refresh must bring it under the MOVING chip.
        devices.update(2) { it.copy(status = "run") }
        Screen.advance(10_000)
        assertTrue(Screen.waitUntil { Screen.advance(1_000); shown().sorted() == listOf("Truck-1", "Van-2") })
        // The refresh uses the items endpoint with a timeFrom parameter, not the full tracking
        // request.
        assertTrue(paths().any { it.startsWith("/api/map/tracking/items?userId=1&timeFrom=") })
    }

    @Test
    fun anExpiredDeviceWarnsInsteadOfOpeningWhileOthersOpenTracking() {
        openList()
        // The expired device opens a dialog and the app stays on the list, checked both before and
        // after dismissing it.
        tap("Old-4")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.deviceListBasicScreen, nav().currentDestination!!.id)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(until { !dialog.isShowing })
        assertEquals(R.id.deviceListBasicScreen, nav().currentDestination!!.id)

        tap("Truck-1")
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.deviceTrackingScreen })
        // Tracking receives the tapped device's name as a navigation argument.
        assertEquals("Truck-1", nav().currentBackStackEntry!!.arguments!!.getString("deviceName"))
    }

    @Test
    fun pickingASubAccountListsItsDevicesAndTheMapShowsOnlyThose() {
        openList()
        val toolbar = root().findViewById<Toolbar>(R.id.topAppBar)
        assertNotNull(toolbar.navigationIcon)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.userTreeScreen })
        // The tree row is matched by its full label, count included.
        tap("Second Fleet (0/1)")
        assertTrue(until { nav().currentDestination!!.id == R.id.deviceListBasicScreen && shown() == listOf("Bus-5") })
        assertEquals("Second Fleet", root().findViewById<Toolbar>(R.id.topAppBar).title)
        assertTrue(paths().any { it.startsWith("/api/map/tracking?userId=2") })

        // Switching the bottom navigation to the map keeps the picked sub-account, so only Bus-5
        // should get a marker.
        main.get().findViewById<BottomNavigationView>(vn.pelrevex.galaxy.R.id.bottom_nav).selectedItemId = vn.pelrevex.galaxy.R.id.mapScreen
        val bus = devices.device(5)!!.latLng
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.mapScreen && markers().contains(bus) })
        // The extra two seconds would let late markers of other devices appear, so the exact list
        // check below can catch them.
        Screen.waitUntil(2) { Screen.advance(50); false }
        assertEquals(listOf(bus), markers())
    }

    @Test
    fun theGlobalSearchFindsADeviceOfASubAccountAndItsActionMenuOpensTracking() {
        openList()
        menu(R.id.action_search)
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.searchDeviceGlobalScreen })
        // "51b" matches Bus-5's plate; the search reaches devices of sub-accounts.
        root().findViewById<EditText>(vn.pelrevex.feature.share.R.id.textSearchInput).setText("51b")
        tap("Bus-5")
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.deviceActionScreen })
        tap(main.get().getString(DeviceActionHelper.getTitleResourceId(DeviceActionType.TRACKING)))
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.deviceTrackingScreen })
        assertEquals("5", nav().currentBackStackEntry!!.arguments!!.getString("deviceId"))
        // The search request asks to include sub-accounts.
        assertTrue(paths().any { it.contains("/api/settings/devices/search-global?subAccount=true") })
    }

    @Test
    fun aOneLetterGlobalSearchIsNotSent() {
        openList()
        menu(R.id.action_search)
        assertTrue(until { nav().currentDestination!!.id == vn.pelrevex.galaxy.R.id.searchDeviceGlobalScreen })
        root().findViewById<EditText>(vn.pelrevex.feature.share.R.id.textSearchInput).setText("b")
        // Two seconds of advancing clock give a debounced search time to fire; no search-global
        // path may appear.
        Screen.waitUntil(2) { Screen.advance(50); false }
        assertTrue(paths().none { it.contains("search-global") })
    }

    @Test
    fun theActionMenuShowsTheDeviceAndEachActionOpensItsDeepLink() {
        // Opens the action menu directly through its deep link, with device id 1 and name Truck-1.
        main = run.open("pelrevex://galaxy/device/actions/1/Truck-1")
        val context = main.get()
        val actions = listOf(DeviceActionType.TRACKING, DeviceActionType.PLAYBACK, DeviceActionType.INFO, DeviceActionType.NOTIFICATION)
        assertTrue(until { find(root(), context.getString(DeviceActionHelper.getTitleResourceId(actions[0]))) != null })
        val texts = Screen.texts(root())
        // Both the device name and the identifier from its device record are shown in the menu
        // header.
        assertTrue("Truck-1" in texts && "860000000001" in texts)
        // ROUTES is not offered for this device.
        assertTrue(context.getString(DeviceActionHelper.getTitleResourceId(DeviceActionType.ROUTES)) !in texts)
        for (action in actions) {
            // For each action, the deep link is first resolved against the nav graph to learn the
            // expected destination. The action is then tapped, the destination compared and the
            // back stack popped to return to the menu.
            val uri = action.deepLink!!.getDeviceUriString(context, "1", "Truck-1")
            val target = nav().graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
            assertNotNull("no destination for $uri", target)
            tap(context.getString(DeviceActionHelper.getTitleResourceId(action)))
            assertTrue("$action", until { nav().currentDestination!!.id == target!!.destination.id })
            nav().popBackStack()
            Screen.waitUntil(1) { Screen.advance(50); false }
        }
        // A name with "/" and "#" still matches its destination and arrives whole.
        val uri = DeviceActionType.TRACKING.deepLink!!.getDeviceUriString(context, "1", "Truck/1 #2")
        val match = nav().graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build())
        assertEquals("Truck/1 #2", match?.matchingArgs?.getString("deviceName"))
    }

    @Test
    fun theAdvancedAndBasicListsShowEachDeviceOnce() {
        // Both other list layouts must show the same four devices; comparing sorted lists rather
        // than sets catches a device drawn twice.
        openList()
        for (screen in listOf(vn.pelrevex.galaxy.R.id.deviceListAdvancedScreen, vn.pelrevex.galaxy.R.id.deviceListBasicListScreen)) {
            nav().navigate(screen)
            assertTrue(until { nav().currentDestination!!.id == screen && shown().size >= 4 })
            // One more second after the rows appear lets a late duplicate show up before the
            // comparison.
            Screen.waitUntil(1) { Screen.advance(50); false }
            assertEquals(names.take(4).sorted(), shown().sorted())
        }
    }
}
