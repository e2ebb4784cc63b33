package vn.pelrevex.account

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.feature.account.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.places
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** The landmark and geofence lists (J30, J32) reached from the account tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest {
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

    private fun settle() = Screen.waitUntil(1) { Screen.advance(100); false }

    /** Opens the account tab and taps the menu entry [menu], then waits for [destination]. */
    private fun openFromAccount(menu: Int, destination: Int): RecyclerView {
        main = run.open(main_link())
        main.get().runOnUiThread { nav().navigate(R.id.accountScreen) }
        settle()
        screen().requireView().findViewById<View>(menu).performClick()
        until { nav().currentDestination?.id == destination && screen().view != null }
        return screen().requireView().findViewById(R.id.itemList)
    }

    private fun main_link() = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.deep_link_setting)

    private fun names(list: RecyclerView) =
        (0 until list.childCount).flatMap { Screen.texts(list.getChildAt(it)) }

    /** Scrolls to the last row shown, which asks for the next page. */
    private fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    private fun deleteRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun theLandmarkListPagesThroughSeededItemsAndDeletesOne() {
        repeat(12) { places.addLandmark(Landmark(name = "Depot ${it + 1}", poiType = 1, latitude = 21.0 + it / 100.0, longitude = 105.8, userId = 1)) }
        places.addLandmark(Landmark(name = "Other user's", latitude = 21.0, longitude = 105.8, userId = 2))
        val list = openFromAccount(R.id.menuLandmark, R.id.landmarkListScreen)
        until { list.adapter?.itemCount == 10 }
        assertTrue(names(list).contains("Depot 1"))

        scrollToEnd(list)
        until { list.adapter?.itemCount == 12 }

        deleteRow(list, 0)
        until { places.landmarks.none { it.name == "Depot 1" } }
        assertEquals(12, places.landmarks.size)
    }

    @Test
    fun theFenceListShowsNewestFirstPagesAndDeletesOne() {
        repeat(11) {
            places.addFence(Fence(userId = "1", type = "circle", name = "Zone ${it + 1}", radius = 300.0,
                points = listOf(GeoPoint(21.0, 105.8 + it / 100.0))))
        }
        val list = openFromAccount(R.id.menuFence, R.id.fenceListScreen)
        until { list.adapter?.itemCount == 10 }
        assertTrue(names(list).contains("Zone 11"))
        assertFalse(names(list).contains("Zone 1"))

        scrollToEnd(list)
        until { list.adapter?.itemCount == 11 }

        deleteRow(list, 0)
        until { places.fences.none { it.name == "Zone 11" } }
        assertEquals(10, places.fences.size)
    }
}
