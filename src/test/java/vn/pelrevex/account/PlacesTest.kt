/*
 * Seeds landmarks and geofences into the backend's places store, opens each list from the account
 * tab, and checks paging, deletion and saving from the map editors. openFromAccount opens the main
 * activity at the settings deep link, moves to the account screen, taps a menu entry and returns
 * the list's RecyclerView. openedMap waits for a BaseMapFragment whose map is ready; saveForm taps
 * save and returns the form dialog, which submit fills and confirms. Every test then checks the
 * store, not just the screen.
 */
package vn.pelrevex.account

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.account.fence.fence_detail.FenceDetailFragment
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.places
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/**
 * The landmark and geofence lists reached from the account tab and their map editors,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    /**
     * Signed in when the instance is made, so each test starts logged in with a fresh backend.
     */
    private val run = AppRun().signIn()
    private val places = run.backend.store.places
    private lateinit var main: ActivityController<MainTabActivity>

    @After
    fun tearDown() = run.shutdown()

    private fun nav() = AppRun.navController(main.get())

    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun until(done: () -> Boolean) = assertTrue(Screen.waitUntil(10) { Screen.advance(100); done() })

    /**
     * Its condition never holds, so it always runs a full second of steps to let pending work
     * finish.
     */
    private fun settle() = Screen.waitUntil(1) { Screen.advance(100); false }

    /** Opens the account tab and taps the menu entry [menu], then waits for [destination]. */
    private fun openFromAccount(menu: Int, destination: Int): RecyclerView {
        main = run.open(settingLink())
        // The deep link opens settings; navigating to accountScreen puts the menu on screen.
        main.get().runOnUiThread { nav().navigate(R.id.accountScreen) }
        settle()
        screen().requireView().findViewById<View>(menu).performClick()
        // Needs both the destination and its view, since the list is looked up in that view next.
        until { nav().currentDestination?.id == destination && screen().view != null }
        return screen().requireView().findViewById(R.id.itemList)
    }

    private fun settingLink() = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.deep_link_setting)

    /**
     * Only rows attached as children are read, so it sees what is laid out, not the whole adapter.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).flatMap { Screen.texts(list.getChildAt(it)) }

    /** Scrolls to the last row shown, which asks for the next page. */
    private fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    private fun menu(id: Int) = screen().requireView().findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(id, 0)

    private fun text(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString()

    private fun texts() = Screen.texts(main.get().window.decorView)

    private fun string(id: Int) = main.get().getString(id)

    /** Waits for the editor [destination] with its map ready, and gives the map. */
    private fun openedMap(destination: Int): GoogleMap {
        // mapIsReady guards mMap, which is read next.
        until { nav().currentDestination?.id == destination && (screen() as? BaseMapFragment<*>)?.mapIsReady == true }
        return (screen() as BaseMapFragment<*>).mMap
    }

    /** Taps save in the editor and gives the form dialog it opens. */
    private fun saveForm(): AlertDialog {
        menu(R.id.action_save)
        // Waits for a showing dialog, since the form may open only after save has been handled.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.submit(name: String? = null) {
        // A null name leaves the field as loaded, which lets a test submit an empty or preset
        // name.
        name?.let { findViewById<EditText>(R.id.name)!!.setText(it) }
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun deleteRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        settle()
        // A long press on the row opens a confirm dialog whose positive button deletes.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun theLandmarkListPagesThroughSeededItemsAndDeletesOne() {
        // Twelve landmarks for user 1 fill a 10-row first page with two left for page 2.
        repeat(12) { places.addLandmark(Landmark(name = "Depot ${it + 1}", poiType = 1, latitude = 21.0 + it / 100.0, longitude = 105.8, userId = 1)) }
        // Belongs to user 2, so it stays out of the list but counts in the store total.
        places.addLandmark(Landmark(name = "Other user's", latitude = 21.0, longitude = 105.8, userId = 2))
        val list = openFromAccount(R.id.menuLandmark, R.id.landmarkListScreen)
        until { list.adapter?.itemCount == 10 }
        assertTrue(names(list).contains("Depot 1"))

        // Scroll events at the last row before page 2 answers ask for it only once.
        list.scrollToPosition(9)
        Screen.advance(50)
        @Suppress("UNCHECKED_CAST")
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
            .get(list) as List<RecyclerView.OnScrollListener>
        // Scroll listeners are called twice by hand; toList copies the list so a listener that
        // changes it while running does not break the loop.
        repeat(2) { listeners.toList().forEach { it.onScrolled(list, 0, 1) } }
        until { (list.adapter?.itemCount ?: 0) >= 12 }
        settle()
        // Exactly 12: a repeated page-2 request appended twice would give more.
        assertEquals(12, list.adapter?.itemCount)

        deleteRow(list, 0)
        until { places.landmarks.none { it.name == "Depot 1" } }
        // 13 stored minus the deleted Depot 1 leaves 12, the other user's entry included.
        assertEquals(12, places.landmarks.size)
    }

    @Test
    fun theFenceListShowsNewestFirstPagesAndDeletesOne() {
        // Eleven fences: with newest first, Zone 11 heads page 1 and Zone 1 is the single row on
        // page 2.
        repeat(11) {
            places.addFence(Fence(userId = "1", type = "circle", name = "Zone ${it + 1}", radius = 300.0,
                points = listOf(GeoPoint(21.0, 105.8 + it / 100.0))))
        }
        val list = openFromAccount(R.id.menuFence, R.id.fenceListScreen)
        until { list.adapter?.itemCount == 10 }
        assertTrue(names(list).contains("Zone 11"))
        assertFalse(names(list).contains("Zone 1"))

        scrollToEnd(list)
        // Page 2 adds the one remaining fence.
        until { list.adapter?.itemCount == 11 }

        deleteRow(list, 0)
        until { places.fences.none { it.name == "Zone 11" } }
        // Deleting the top row removes Zone 11, leaving 10 of 11.
        assertEquals(10, places.fences.size)
    }

    @Test
    fun aLandmarkIsPlacedOnTheMapNamedGivenAnIconAndSavedOnTheServer() {
        openFromAccount(R.id.menuLandmark, R.id.landmarkListScreen)
        menu(R.id.action_add)
        val map = openedMap(R.id.landmarkDetailScreen)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.03, 105.85), 16f))
        // The address field shows the map centre as latitude, longitude to five decimals once the
        // camera has moved.
        until { text(R.id.tvAddress) == "21.03000, 105.85000" }

        val form = saveForm()
        val icons = form.findViewById<RecyclerView>(R.id.iconList)!!
        // The icon row must be laid out before it can be tapped.
        until { icons.findViewHolderForAdapterPosition(3) != null }
        icons.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // 7, 8, 9, 10 (restaurant)
        form.submit("Depot North")

        until { nav().currentDestination?.id == R.id.landmarkListScreen }
        val saved = places.landmarks.single()
        assertEquals("Depot North", saved.name)
        assertEquals(10, saved.poiType)
        // Saved coordinates are the camera target to within 1e-9.
        assertEquals(21.03, saved.latitude!!, 1e-9)
        assertEquals(105.85, saved.longitude!!, 1e-9)
    }

    @Test
    fun anExistingLandmarkOpensOnItsPlaceAndSavesItsNewName() {
        val depot = places.addLandmark(Landmark(name = "Depot", poiType = 8, latitude = 21.02, longitude = 105.84, userId = 1))
        val list = openFromAccount(R.id.menuLandmark, R.id.landmarkListScreen)
        until { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val map = openedMap(R.id.landmarkDetailScreen)
        // The editor moves the camera to the saved coordinates.
        until { map.cameraPosition.target == LatLng(21.02, 105.84) }

        val form = saveForm()
        // The form opens pre-filled with the current name.
        assertEquals("Depot", form.findViewById<EditText>(R.id.name)!!.text.toString())
        form.submit("Depot South")

        until { places.landmark(depot.id.toString())?.name == "Depot South" }
        // Compares the whole record: only the name changes; poiType 8 and the coordinates stay.
        assertEquals(depot.copy(name = "Depot South"), places.landmark(depot.id.toString()))
    }

    @Test
    fun aLandmarkWithoutANameOrWithATakenNameIsNotSaved() {
        places.addLandmark(Landmark(name = "Depot", latitude = 21.0, longitude = 105.8, userId = 1))
        openFromAccount(R.id.menuLandmark, R.id.landmarkListScreen)
        menu(R.id.action_add)
        openedMap(R.id.landmarkDetailScreen)

        saveForm().submit()
        // Submitting with no name shows the empty-name error.
        until { texts().contains(string(R.string.geo_landmark_name_empty)) }

        saveForm().submit("depot")
        // depot is refused though the stored name is Depot, so the clash check ignores case.
        until { texts().contains(string(R.string.error_name_already_exist)) }
        assertEquals(1, places.landmarks.size)
        // Neither failure adds a landmark or leaves the editor.
        assertEquals(R.id.landmarkDetailScreen, nav().currentDestination?.id)
    }

    @Test
    fun aCircleFenceIsDrawnAroundTheMapCentreAndSavedWithTheRadiusShown() {
        openFromAccount(R.id.menuFence, R.id.fenceListScreen)
        menu(R.id.action_add)
        val map = openedMap(R.id.fenceDetailScreen)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.03, 105.85), 15f))
        // The radius text ends in M and starts at 0 M; the wait lasts until a non-zero radius for
        // this zoom shows.
        until { text(R.id.tvCircleRadius).let { it.endsWith(" M") && it != "0 M" } }
        val radiusShown = text(R.id.tvCircleRadius)

        saveForm().submit("Yard")

        until { nav().currentDestination?.id == R.id.fenceListScreen }
        val saved = places.fences.single()
        assertEquals("Yard", saved.name)
        assertEquals("circle", saved.type)
        // The stored radius rounded to a whole number is the text the editor showed; 412.6 would
        // give "413 M".
        assertEquals(radiusShown, "${saved.radius!!.roundToInt()} M")
        // A circle stores only its centre, the camera target, as its single point.
        assertEquals(listOf(GeoPoint(21.03, 105.85)), saved.points)
        // The bounding box stores corners strictly around the centre.
        assertTrue(saved.swLat!! < 21.03 && 21.03 < saved.neLat!! && saved.swLng!! < 105.85 && 105.85 < saved.neLng!!)
    }

    @Test
    fun aPolygonFenceNeedsThreeTappedPointsAndSavesThemInOrder() {
        openFromAccount(R.id.menuFence, R.id.fenceListScreen)
        menu(R.id.action_add)
        openedMap(R.id.fenceDetailScreen)
        val editor = screen() as FenceDetailFragment
        screen().requireView().findViewById<View>(R.id.btnPolygon).performClick()
        // Switching to polygon shows its tip; points are then added with onMapClick, as a tap
        // would.
        assertEquals(string(R.string.geo_fence_polygon_tip), text(R.id.tipText))
        editor.onMapClick(LatLng(21.00, 105.80))
        editor.onMapClick(LatLng(21.01, 105.80))

        menu(R.id.action_save)
        until { texts().contains(string(R.string.warning_fence_not_enough_point)) }
        // Two points are refused with a warning, and no name form opens.
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.name))

        editor.onMapClick(LatLng(21.01, 105.81))
        // A third point lets the form open.
        saveForm().submit("Block A")

        until { places.fences.isNotEmpty() }
        val saved = places.fences.single()
        assertEquals("polygon", saved.type)
        assertEquals(listOf(GeoPoint(21.00, 105.80), GeoPoint(21.01, 105.80), GeoPoint(21.01, 105.81)), saved.points)
        // Bounds come from the points: ne is the largest lat and lng, 21.01 and 105.81, sw the
        // smallest, 21.00 and 105.80.
        assertEquals(listOf(21.01, 105.81, 21.00, 105.80), listOf(saved.neLat, saved.neLng, saved.swLat, saved.swLng))
    }

    @Test
    fun aLoadedPolygonKeepsItsShapeWhenRenamedAndRefusesOneOrTwoNewPoints() {
        val shape = listOf(GeoPoint(21.00, 105.80), GeoPoint(21.01, 105.80), GeoPoint(21.01, 105.81))
        // Stored with its bounds so the editor has a complete polygon to load.
        val block = places.addFence(Fence(userId = "1", type = "polygon", name = "Block", points = shape,
            neLat = 21.01, neLng = 105.81, swLat = 21.00, swLng = 105.80))
        val list = openFromAccount(R.id.menuFence, R.id.fenceListScreen)
        until { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        openedMap(R.id.fenceDetailScreen)
        // A loaded polygon opens in polygon mode, shown by its tip text.
        until { text(R.id.tipText) == string(R.string.geo_fence_polygon_tip) }

        (screen() as FenceDetailFragment).onMapClick(LatLng(21.02, 105.82))
        menu(R.id.action_save)
        until { texts().contains(string(R.string.warning_fence_not_enough_point)) }

        screen().requireView().findViewById<View>(R.id.btnUndo).performClick()
        // Undo removes the tapped point, and the rename then saves.
        saveForm().submit("Block B")

        until { places.fence(block.id.toString())?.name == "Block B" }
        // The stored points are still the original three, in order.
        assertEquals(shape, places.fence(block.id.toString())!!.points)
    }
}
