/*
 * Drives the map tab and the tracking, playback, trip-stop, smart-map and advanced-map screens of
 * MainTabActivity against a signed-in backend. Each test starts with two seeded devices, one named
 * place and a three-point track for device 1. Tests open a deep link or navigate, then poll with
 * Screen.waitUntil while moving the clock, and check both what is drawn and what the backend
 * recorded. Map contents are read by reflection from GoogleMap's private polylines, circles,
 * markers and click-listener fields, while device icons are read as DeviceIconMarkerView children
 * of the map overlay. Dialog helpers read the latest dialog's texts and press its positive button,
 * and `started` drains the activity's started intents to find one action.
 */
package vn.pelrevex.map

import android.app.AlertDialog as PlatformAlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import androidx.core.os.bundleOf
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.devicetype.DeviceTypeExtension
import vn.pelrevex.feature.map.advanced.MapAdvancedFragment
import vn.pelrevex.feature.map.smart.MapSmartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.animation.marker.DeviceIconMarkerView
import vn.pelrevex.common.animation.marker.PulseMarkerView
import vn.pelrevex.common.app.DefaultTheme
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.storage.PreferenceHelper
import vn.pelrevex.common.views.map.MapControlDisplayView
import vn.pelrevex.data.storage.NormalSharedPreferences
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedFragment
import vn.pelrevex.feature.device.playback.galaxy.DevicePlaybackFragment
import vn.pelrevex.feature.device.routes.DeviceHistoryRoutesFragment
import vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedFragment
import vn.pelrevex.feature.device.tracking.galaxy.DeviceTrackingFragment
import vn.pelrevex.feature.map.common.MapCommonFragment
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.DeviceEndpoints
import vn.pelrevex.stub.server.DeviceSettingsEndpoints
import vn.pelrevex.stub.server.DeviceStore
import vn.pelrevex.stub.server.MapEndpoints
import vn.pelrevex.stub.server.MapStore
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.stub.server.places

@RunWith(RobolectricTestRunner::class)
class MapTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own run and backend, which
     * tearDown shuts down.
     */
    private val run = AppRun().signIn()
    private val devices = DeviceEndpoints.store(run.backend)
    /**
     * Holds each device's track points and also computes the expected distances the tests compare
     * with the screen.
     */
    private val tracks = MapEndpoints.store(run.backend)
    private lateinit var main: ActivityController<MainTabActivity>

    init {
        // Truck A is moving and has defence 0, the state from which the defence tests turn defence
        // on.
        devices.addDevice(DeviceStore.device(1, "Truck A", "1", "run", 21.0285, 105.8542).copy(defence = 0))
        devices.addDevice(DeviceStore.device(2, "Van B", "1", "stop", 21.0300, 105.8600))
        // A named place at exactly Truck A's coordinates, so address lookups for Truck A return
        // this text.
        devices.places += DeviceStore.Place(21.0285, 105.8542, "12 Trang Tien, Hoan Kiem")
        // Epoch seconds, the unit the track points use.
        val now = System.currentTimeMillis() / 1000
        // Three points 200 s apart, at now-600, now-400 and now-200. The last one is Truck A's
        // current position, so the tail ends at the marker.
        listOf(21.0200 to 105.8400, 21.0240 to 105.8480, 21.0285 to 105.8542).forEachIndexed { i, (lat, lng) ->
            tracks.addPoint(1, MapStore.TrackPoint(now - 600 + i * 200L, lat, lng, 40))
        }
    }

    @After
    fun tearDown() = run.shutdown()

    /**
     * Goes from the nav host fragment to its child manager's primary navigation fragment, which is
     * the current destination; `!!` fails fast before any destination exists.
     */
    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun texts() = Screen.texts(main.get().window.decorView)

    /**
     * Keeps only the device icon views among the overlay's children, so pulse markers and other
     * overlay views are left out of the counts.
     */
    private fun markers(): List<DeviceIconMarkerView> {
        val overlay = screen().requireView().findViewById<MapOverlayLayout>(vn.pelrevex.common.R.id.mapOverlay)
        return (0 until overlay.childCount).map { overlay.getChildAt(it) }.filterIsInstance<DeviceIconMarkerView>()
    }

    /** The polylines the fragment's map keeps (the stand-in holds them in a private list). */
    @Suppress("UNCHECKED_CAST")
    private fun polylines(): List<Polyline> {
        // Assumes the current screen extends BaseMapFragment; the cast throws on any other screen.
        val map: GoogleMap = (screen() as BaseMapFragment<*>).mMap
        // Returns the map's own list object rather than a copy, so later reads see newly added
        // lines.
        return GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(map) as List<Polyline>
    }

    /**
     * Empty when there is no dialog or the latest one has been dismissed, so polling on it waits
     * for a dialog that is currently showing.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { Screen.texts(it) } ?: emptyList()

    /**
     * Searches the visible view tree depth-first for a TextView whose text matches exactly, then
     * clicks the nearest clickable view at or above it. Hidden subtrees are skipped. It returns
     * false if there is no match or no clickable ancestor.
     */
    private fun clickText(root: View, text: String): Boolean {
        if (root.visibility != View.VISIBLE) return false
        if (root is TextView && root.text.toString() == text) {
            var v: View? = root
            // Row labels are usually not clickable themselves, so the click goes to the row that
            // holds the label.
            while (v != null && !v.isClickable) v = v.parent as? View
            return v?.performClick() ?: false
        }
        // Stops at the first successful click, so only one matching view is ever clicked.
        if (root is ViewGroup) for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
        return false
    }

    /** Presses the positive button of the dialog on top. */
    private fun confirm() {
        // Both the AndroidX and the platform AlertDialog are handled; any other kind of dialog is
        // left as it is.
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is PlatformAlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The dialog hands the click on through the main looper.
        Screen.advance(0)
    }

    /** The next activity the app started with [action]. */
    private fun started(action: String): Intent? {
        // Set inside the poll and read after it, so a match from any poll is kept.
        var found: Intent? = null
        Screen.waitUntil {
            // generateSequence keeps taking started intents until there are none left. Intents
            // with other actions are removed and dropped on the way, so a later call cannot find
            // them.
            generateSequence { shadowOf(main.get()).nextStartedActivity }.firstOrNull { it.action == action }?.let { found = it }
            found != null
        }
        // Null if no intent with this action appeared within waitUntil's default time.
        return found
    }

    /**
     * The map screen's device sheet; Screen.texts on it shows what the sheet currently displays.
     */
    private fun sheet(): View = screen().requireView().findViewById(vn.pelrevex.feature.map.R.id.bottomSheet)

    /** Taps the device's icon on the map tab, opening its sheet. */
    private fun select(id: Int) {
        // The device must exist in the store; its current position is used to pick out its marker.
        val device = devices.device(id)!!
        // Marker positions are compared by exact LatLng equality with the stored coordinates.
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment && markers().any { it.coordinateOnMap == device.latLng } })
        markers().first { it.coordinateOnMap == device.latLng }.performClick()
        // The sheet showing the device's name confirms it opened for this device.
        assertTrue(Screen.waitUntil { Screen.texts(sheet()).contains(device.name!!) })
    }

    /** Taps an action of the open device sheet by its title. */
    private fun tapAction(action: DeviceActionType) {
        // The title comes from the same resource the sheet uses, so the text match does not depend
        // on the locale.
        val title = main.get().getString(DeviceActionHelper.getTitleResourceId(action))
        // The sheet's action list scrolls to the action.
        val list = sheet().findViewById<RecyclerView>(vn.pelrevex.feature.share.R.id.actionList)
        // The action list fills asynchronously, so the test waits until the adapter's list holds
        // the action before using its index.
        assertTrue(Screen.waitUntil { (list.adapter as DeviceActionListVerticalAdapter).currentList.contains(action) })
        // RecyclerView creates views only for rows near the screen, so the row must be scrolled
        // into view before its text can be found.
        list.scrollToPosition((list.adapter as DeviceActionListVerticalAdapter).currentList.indexOf(action))
        assertTrue(Screen.waitUntil { Screen.texts(sheet()).contains(title) })
        // Fails the test if the title is on screen but no clickable view holds it.
        assertTrue(clickText(sheet(), title))
    }

    /**
     * Formats a string resource with arguments exactly as the app would, for comparing against
     * dialog texts.
     */
    private fun text(id: Int, vararg args: Any): String = main.get().getString(id, *args)

    @Test
    fun theMapTabDrawsEachDeviceAndTheTimerMovesOneTheServerMoved() {
        // Opens the map tab for user 1.
        main = run.open("pelrevex://galaxy/main/map/1")
        // One icon for each seeded device.
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment && markers().size == 2 })

        // Moves Van B on the server only; the app learns of it on its next reload.
        devices.update(2) { it.copy(lat = 21.0400, lng = 105.8700) }
        // The map reloads the fleet every 10 s.
        assertTrue(Screen.waitUntil(20) {
            // Moving the clock 1000 ms per poll within a 20 s bound covers at least one 10 s
            // reload.
            Screen.advance(1000)
            markers().any { it.coordinateOnMap == LatLng(21.0400, 105.8700) }
        })
        // Still two markers: the moved device's marker was updated, not added a second time.
        assertEquals(2, markers().size)
    }

    @Test
    fun aMarkerMadeTwiceOrMovedWhileHiddenStaysOneMarkerAtItsLatestPlace() {
        main = run.open("pelrevex://galaxy/main/map/1")
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment && markers().size == 2 })
        // The test calls the overlay directly, without going through the fleet reload.
        val overlay = screen().requireView().findViewById<MapOverlayLayout>(vn.pelrevex.common.R.id.mapOverlay)
        // A second create-or-update before the first marker is on screen moves that marker.
        val bus = DeviceStore.device(9, "Bus C", "1", "run", 21.0200, 105.8500)
        // Device 9 exists only on the overlay; neither call waits for a frame in between.
        overlay.createOrUpdateIconMarker(9, LatLng(21.0200, 105.8500), bus)
        overlay.createOrUpdateIconMarker(9, LatLng(21.0210, 105.8510), bus)
        Screen.advance(100)
        // 2 seeded markers plus one for device 9 gives 3, so the second call did not add a fourth.
        assertEquals(3, markers().size)
        // So do two pulse updates: there is one pulse marker at a time.
        overlay.updatePulseMarker(position = LatLng(21.0200, 105.8500))
        overlay.updatePulseMarker(position = LatLng(21.0210, 105.8510))
        Screen.advance(100)
        // Counts pulse views directly, because `markers()` leaves them out.
        assertEquals(1, (0 until overlay.childCount).count { overlay.getChildAt(it) is PulseMarkerView })

        // A marker hidden while it moves jumps to the next place and the old move stops there.
        val truck = LatLng(21.0285, 105.8542)
        // Truck A's marker, found by its seeded position.
        val marker = markers().first { it.coordinateOnMap == truck }
        // Frames run only as the test moves the clock, so the move is still under way when hidden.
        ShadowChoreographer.setPaused(true)
        marker.onNewPosition(LatLng(21.0500, 105.9000))
        // Waits until at least one frame has moved the marker off its start, so a move is under
        // way.
        assertTrue(Screen.waitUntil { Screen.advance(100); marker.coordinateOnMap != truck })
        marker.hide()
        val latest = LatLng(21.0100, 105.8000)
        // The new position arrives while the marker is hidden and while the earlier move is still
        // unfinished.
        marker.onNewPosition(latest)
        // Samples the position over 60 × 100 ms = 6 s of app time after the hidden update.
        val seen = (1..60).map { Screen.advance(100); marker.coordinateOnMap }
        // The map's own reload may put it back where the server has it.
        assertTrue("$seen", seen.all { it == latest || it == truck })
    }

    @Test
    fun theAdvancedMapDrawsTheStoredFencesInTheFenceColours() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Stores a map setting for user 1 with fences shown, before the map screen reads it.
        NormalSharedPreferences(app, PreferenceHelper.defaultPreference(app)).setMapSetting(SettingMap(1, showGeofence = true))
        // A 300 m circle fence centred on Truck A's position, owned by user 1.
        run.backend.store.places.addFence(Fence(userId = "1", type = "circle", name = "Depot", radius = 300.0, points = listOf(GeoPoint(21.0285, 105.8542))))
        main = run.open("pelrevex://galaxy/main/map/1")
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment })
        // Navigates within the same nav host, passing the user id the advanced map needs.
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.mapAdvancedScreen, bundleOf("userId" to "1"))
        // Returns empty until the fragment is the advanced map and reports its map ready, so the
        // poll below simply keeps waiting.
        @Suppress("UNCHECKED_CAST")
        fun circles() = (screen() as? MapAdvancedFragment)?.takeIf { it.mapIsReady }?.let { fragment ->
            GoogleMap::class.java.getDeclaredField("circles").apply { isAccessible = true }.get(fragment.mMap) as List<Circle>
        }.orEmpty()
        // The circles appear only after the fence load completes, hence the clock steps.
        assertTrue(Screen.waitUntil { Screen.advance(100); circles().isNotEmpty() })
        // `single()` also checks that the one stored fence gave exactly one circle.
        assertEquals(app.getColor(vn.pelrevex.common.R.color.fence_stroke_color), circles().single().strokeColor)
        assertEquals(app.getColor(vn.pelrevex.common.R.color.fence_filled_color), circles().single().fillColor)
    }

    @Test
    fun trackingOneDeviceDrawsItsTailAndShowsItsAddress() {
        // %20 encodes the space in the device name.
        main = run.open("pelrevex://galaxy/device/tracking/1/Truck%20A")
        // The texts are shown in the failure message to help diagnose a miss.
        assertTrue("${texts()}", Screen.waitUntil(20) { Screen.advance(100); screen() is DeviceTrackingFragment && texts().contains("12 Trang Tien, Hoan Kiem") })
        // A polyline with exactly the three seeded points is the tail.
        assertTrue(Screen.waitUntil(20) { Screen.advance(100); polylines().any { it.points.size == 3 } })
        // The tail starts at the oldest seeded point, at now-600.
        assertEquals(LatLng(21.0200, 105.8400), polylines().first { it.points.size == 3 }.points.first())
        // Only the tracked device has an icon on this screen.
        assertEquals(1, markers().size)
        // The tail is fetched for device 1 by path.
        assertTrue(run.backend.requests.any { it.path!!.startsWith("/api/map/tracking-tail/1") })
    }

    @Test
    fun advancedTrackingTurnsDefenceOnAndShowsTheDevicesAnswer() {
        // Sets the theme that ThemeHelper serves before the advanced screen is built.
        ThemeHelper.setTheme(DefaultTheme())
        main = run.open("pelrevex://galaxy/device/tracking-advanced/1/Truck%20A")
        // The label is read from the resource, so the text match does not depend on the locale.
        val turnOn = main.get().getString(vn.pelrevex.common.R.string.device_action_turn_on_defence)
        // Waits for the fragment's own action list to include turning defence on before reading
        // its index.
        assertTrue(Screen.waitUntil {
            (screen() as? DeviceTrackingAdvancedFragment)?.actionList?.contains(DeviceActionType.TURN_ON_DEFENCE) == true
        })
        // The action strip scrolls sideways to the defence actions.
        val strip = screen().requireView().findViewById<RecyclerView>(vn.pelrevex.feature.device.R.id.actionList)
        // Scrolls the strip to the action's index so its view is bound.
        strip.scrollToPosition((screen() as DeviceTrackingAdvancedFragment).actionList.indexOf(DeviceActionType.TURN_ON_DEFENCE))
        assertTrue(Screen.waitUntil { texts().contains(turnOn) })
        // Searches only inside the strip, so a same-titled view elsewhere on screen is never
        // clicked.
        assertTrue(clickText(strip, turnOn))
        // Confirms the prompt that asks before sending the command.
        confirm()

        val done = main.get().getString(vn.pelrevex.common.R.string.command_send_success)
        // The result dialog appears only after the command's round trip, hence the 500 ms steps
        // and the 20 s bound.
        assertTrue(Screen.waitUntil(20) { Screen.advance(500); dialogTexts().contains(done) })
        assertTrue(dialogTexts().contains(main.get().getString(vn.pelrevex.common.R.string.command_turn_on_defence)))
        // `single()` fails if the confirmation sent more than one command.
        val command = DeviceSettingsEndpoints.store(run.backend).commands.single()
        // The command text sent is the action's enum name.
        assertEquals("TURN_ON_DEFENCE", command.commandText)
        assertEquals("1", command.deviceId)
    }

    @Test
    fun advancedTrackingShowsTheDistanceCoveredToday() {
        ThemeHelper.setTheme(DefaultTheme())
        main = run.open("pelrevex://galaxy/device/tracking-advanced/1/Truck%20A")
        // The expected distance covers device 1's points since local midnight and is formatted
        // with at most two decimals and a dot; for example 2.456 becomes "2.46" and 2.5 stays
        // "2.5".
        val km = java.text.DecimalFormat("#.##", java.text.DecimalFormatSymbols(java.util.Locale.US))
            .format(tracks.distanceKm(tracks.track(1, from = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())))
        assertTrue(Screen.waitUntil { texts().contains("$km km") })
        // The first distance request made by the screen.
        val asked = run.backend.requests.first { it.path!!.startsWith("/api/map/distance") }.requestUrl!!
        // The range starts at midnight, sent as a date-time string ending in " 00:00:00".
        assertTrue(asked.queryParameter("timeFrom")!!.endsWith(" 00:00:00"))
    }

    /** Van B's day: moving from 8:00, parked 8:20-8:50 by the lake, moving again until 9:10. */
    private fun seedDay(): List<LatLng> {
        // Today at 08:00:00 in epoch seconds; the leftover milliseconds are dropped by the
        // division.
        val day = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 8); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0)
        }.timeInMillis / 1000
        // Each entry is (minute offset, position, speed). Two zero-speed points at the same spot,
        // at minutes 20 and 50, make a 30-minute stop.
        val path = listOf(
            Triple(0, 21.0300 to 105.8600, 35), Triple(10, 21.0330 to 105.8520, 40), Triple(20, 21.0360 to 105.8450, 0),
            Triple(50, 21.0360 to 105.8450, 0), Triple(60, 21.0400 to 105.8400, 30), Triple(70, 21.0450 to 105.8350, 30)
        )
        // Timestamps are day + minutes × 60 seconds, all for device 2.
        path.forEach { (min, at, speed) -> tracks.addPoint(2, MapStore.TrackPoint(day + min * 60L, at.first, at.second, speed)) }
        // A named place at the stop's coordinates, for address lookups of the stop.
        devices.places += DeviceStore.Place(21.0360, 105.8450, "West Lake parking")
        // The seeded positions in time order, for tests that check where the route starts.
        return path.map { LatLng(it.second.first, it.second.second) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapMarkers(): List<Marker> {
        // Same reflection as `polylines()`, applied to the map's private marker list.
        val map: GoogleMap = (screen() as BaseMapFragment<*>).mMap
        return GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
    }

    @Test
    fun playbackOfADayDrawsTheRouteItsStopsAndSummaryAndPlayMovesTheMarker() {
        // Seeds Van B's day before the screen opens, so the first load finds it.
        seedDay()
        main = run.open("pelrevex://galaxy/device/playback/2/Van%20B")
        // Six points are seeded; the check asks for a route of at least five.
        assertTrue(Screen.waitUntil { screen() is DevicePlaybackFragment && polylines().any { it.points.size >= 5 } })
        // Departure, the lake stop and the destination.
        assertTrue(Screen.waitUntil { mapMarkers().count { (it.tag as? PlaybackPoint)?.isStopPoint == true } == 3 })
        // The summary is expected to show the distance over all of device 2's seeded points, in
        // the same format.
        val km = java.text.DecimalFormat("#.##", java.text.DecimalFormatSymbols(java.util.Locale.US))
            .format(tracks.distanceKm(tracks.track(2)))
        assertTrue(texts().contains("$km km"))

        // Starts playback.
        screen().requireView().findViewById<View>(vn.pelrevex.common.R.id.btnStartPause).performClick()
        // Returns the position only when exactly one marker is tagged with a PlaybackPoint that
        // has a location; with none, or more than one, it returns null.
        fun replayAt() = mapMarkers().mapNotNull { (it.tag as? PlaybackPoint)?.location?.let { _ -> it.position } }.singleOrNull()
        // Waits for the replay marker to appear.
        assertTrue(Screen.waitUntil { Screen.advance(500); replayAt() != null })
        val first = replayAt()
        // A later position that differs from the first shows that playback moves the marker.
        assertTrue(Screen.waitUntil(20) { Screen.advance(1000); replayAt() != null && replayAt() != first })
    }

    @Test
    fun advancedPlaybackDrawsTheRouteAndShowsWhereItStarts() {
        ThemeHelper.setTheme(DefaultTheme())
        // Keeps the seeded positions to compare with the drawn route.
        val path = seedDay()
        main = run.open("pelrevex://galaxy/device/playback-advanced/2/Van%20B")
        assertTrue(Screen.waitUntil { screen() is DevicePlaybackAdvancedFragment && polylines().any { it.points.size >= 5 } })
        // The drawn route begins at the 08:00 point.
        assertEquals(path.first(), polylines().first { it.points.size >= 5 }.points.first())
        // Departure, the lake stop and the end are each drawn as a stop marker.
        assertTrue(Screen.waitUntil { mapMarkers().count { (it.tag as? PlaybackPoint)?.isStopPoint == true } == 3 })
    }

    @Test
    fun tripStopsListTheDaysStopsWithTheirAddresses() {
        ThemeHelper.setTheme(DefaultTheme())
        seedDay()
        // Opens Van B's trip stops.
        main = run.open("pelrevex://galaxy/device/routes/2/Van%20B")
        // The stops' addresses are fetched in one bulk geocode request.
        assertTrue(Screen.waitUntil { run.backend.requests.any { it.path == "/api/utility/maps/geocodes" } })
        // The list shares the screen with the map; it is given room here to show its rows.
        val list = screen().requireView().findViewById<RecyclerView>(vn.pelrevex.feature.device.R.id.routeList)
        // The list is measured and laid out at 1080 × 1600 on every poll so that its rows are
        // bound and their texts can be read.
        assertTrue(Screen.waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
            Screen.texts(list).contains("West Lake parking")
        })
        // The first bulk geocode request made.
        val bulk = run.backend.requests.first { it.path == "/api/utility/maps/geocodes" }
        // Its body includes the stop's latitude.
        assertTrue(bulk.body.clone().readUtf8().contains("21.036"))
    }

    @Test
    fun aStopTheGeocoderCannotPlaceIsAskedForOnce() {
        ThemeHelper.setTheme(DefaultTheme())
        seedDay()
        // Makes the geocoder unable to name the stop's coordinates.
        tracks.unknownPlaces += 21.0360 to 105.8450
        main = run.open("pelrevex://galaxy/device/routes/2/Van%20B")
        // Counts every bulk geocode request so far.
        fun asked() = run.backend.requests.count { it.path == "/api/utility/maps/geocodes" }
        assertTrue(Screen.waitUntil { asked() > 0 })
        // Gives 3 s of app time in 100 ms steps for any retry to happen.
        Screen.waitUntil(3) { Screen.advance(100); false }
        // A place the geocoder could not name is not asked for again.
        assertEquals(1, asked())
    }

    @Test
    fun theSmartMapShowsTheFleetAndATappedDeviceOpensItsSheetAndFetchesItsType() {
        // Clears the cached device types, so the screen must fetch type 1 and the fetch can be
        // observed.
        DeviceTypeHelper.removeAll()
        // The backend serves type "1", the type the later checks expect to be fetched.
        DeviceSettingsEndpoints.store(run.backend).deviceTypes["1"] =
            DeviceType("1", "GT06", "gt06", DeviceTypeExtension(false, false, false), emptyList())
        main = run.open("pelrevex://galaxy/main/map/1")
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment })
        // Navigates to the smart map within the same nav host, passing the user id.
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.mapSmartScreen, bundleOf("userId" to "1"))
        // Each device has its icon marker and its name label, both tagged with the device.
        assertTrue(Screen.waitUntil {
            (screen() as? MapSmartFragment)?.mapIsReady == true && mapMarkers().count { it.tag is Device } == 4
        })
        // The tags cover exactly the two seeded devices, so each has two markers.
        assertEquals(setOf("Truck A", "Van B"), mapMarkers().mapNotNull { (it.tag as? Device)?.name }.toSet())

        // A tap on the map hands the marker to the listener the screen set.
        val map = (screen() as MapSmartFragment).mMap
        // Reflection returns the listener the screen registered; calling it stands for the map
        // reporting a tap.
        val onTap = GoogleMap::class.java.getDeclaredField("onMarkerClickListener").apply { isAccessible = true }
            .get(map) as GoogleMap.OnMarkerClickListener
        onTap.onMarkerClick(mapMarkers().first { (it.tag as? Device)?.name == "Truck A" })

        // The smart map's device sheet.
        val sheet = screen().requireView().findViewById<View>(vn.pelrevex.feature.map.R.id.bottomSheet)
        assertTrue(Screen.waitUntil { Screen.texts(sheet).containsAll(listOf("Truck A", "12 Trang Tien, Hoan Kiem")) })
        // The fetched type is stored in DeviceTypeHelper, so its name can be looked up by id.
        assertTrue(Screen.waitUntil { DeviceTypeHelper.getTypeNameById("1") == "GT06" })
        // The type was fetched by id 1 through the query string.
        assertTrue(run.backend.requests.any { it.path == "/api/admin/device-type?id=1" })
    }

    @Test
    fun aDisplayToggleRightAfterTheSmartMapOpensKeepsTheStoredSetting() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val storage = NormalSharedPreferences(app, PreferenceHelper.defaultPreference(app))
        // The stored setting has fences shown.
        storage.setMapSetting(SettingMap(1, showGeofence = true))
        main = run.open("pelrevex://galaxy/main/map/1")
        assertTrue(Screen.waitUntil { screen() is MapCommonFragment })
        // Navigation is queued here and run by the executePendingTransactions call below.
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.mapSmartScreen, bundleOf("userId" to "1"))
        // The toggle comes before the main thread runs anything else, the stored setting's load included.
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.executePendingTransactions()
        (screen() as MapSmartFragment).requireView().findViewById<MapControlDisplayView>(vn.pelrevex.feature.map.R.id.mapDisplayView)
            .binding.btnLandmark.performClick()
        // Lets 2 s of app time pass so that both the load and any save run.
        Screen.waitUntil(2) { Screen.advance(100); false }
        // The stored fence flag is kept and the landmark toggle adds POI display; the toggle did
        // not replace the stored setting with defaults.
        assertEquals(SettingMap(1, showGeofence = true, showPOI = true), storage.getMapSetting())
    }

    @Test
    fun aDeviceTappedOnTheMapShowsItsAddressAndItsSheetFencesItInAQuickCircle() {
        main = run.open("pelrevex://galaxy/main/map/1")
        // Opens Truck A's sheet from its marker.
        select(1)
        // The sheet shows the named place at Truck A's coordinates.
        assertTrue(Screen.waitUntil { Screen.texts(sheet()).contains("12 Trang Tien, Hoan Kiem") })

        // Taps the quick fence action.
        tapAction(DeviceActionType.CREATE_FENCE)
        // The prompt names the device.
        assertTrue(Screen.waitUntil { dialogTexts().contains(text(vn.pelrevex.common.R.string.geo_fence_create_quick, "Truck A")) })
        confirm()
        val fences = run.backend.store.places.fences
        // The fence is saved on the backend after the confirmation.
        assertTrue(Screen.waitUntil { Screen.advance(500); fences.isNotEmpty() })
        // Exactly one fence was created.
        val fence = fences.single()
        assertEquals("circle", fence.type)
        // A 300 m circle.
        assertEquals(300.0, fence.radius)
        // The circle is centred on the device's position.
        assertEquals(listOf(GeoPoint(21.0285, 105.8542)), fence.points)
        // The fence belongs to the signed-in user 1.
        assertEquals("1", fence.userId)
        // The name is generated with a fixed prefix.
        assertTrue(fence.name!!.startsWith("AutoFence-"))
        // A toast reports the fence was created.
        assertTrue(Screen.waitUntil { ShadowToast.getTextOfLatestToast() == text(vn.pelrevex.common.R.string.fence_create_success) })
    }

    @Test
    fun defenceFromTheMapSheetIsSentToAnOnlineDeviceAndOfferedBySmsForAnOfflineOne() {
        // Empties the type cache, so Van B's type has no SMS form yet.
        DeviceTypeHelper.removeAll()
        // Van B is reported offline.
        devices.update(2) { it.copy(status = "lost_gprs") }
        main = run.open("pelrevex://galaxy/main/map/1")
        select(1)
        // Truck A is online, so the command goes over the network after the confirmation.
        tapAction(DeviceActionType.TURN_ON_DEFENCE)
        confirm()
        val done = text(vn.pelrevex.common.R.string.command_send_success)
        // Waits for the result dialog after the round trip.
        assertTrue(Screen.waitUntil(20) { Screen.advance(500); dialogTexts().contains(done) })
        val commands = DeviceSettingsEndpoints.store(run.backend).commands
        assertEquals("TURN_ON_DEFENCE", commands.single().commandText)
        assertEquals("1", commands.single().deviceId)
        // The app asks for the result of this command by its id.
        assertTrue(run.backend.requests.any { it.path!!.startsWith("/api/settings/commands?id=${commands.single().id}") })
        // Dismisses the result dialog.
        confirm()

        // Van B is offline: nothing goes over the network; without its type's SMS form the app says so.
        select(2)
        // Van B is offline.
        tapAction(DeviceActionType.TURN_OFF_DEFENCE)
        // With no SMS form known, the app only says the command cannot be sent.
        assertTrue(Screen.waitUntil { dialogTexts().contains(text(vn.pelrevex.common.R.string.command_send_unavailable)) })
        confirm()
        // Once the type is known (another screen loaded it), the app offers to text the command to the device's SIM.
        DeviceTypeHelper.append(DeviceType("1", "GT06", "gt06", DeviceTypeExtension(false, false, false),
            listOf(DeviceTypeCommand(0, "TURN_OFF_DEFENCE", "DEFENCE,OFF", "DEFENCE,0#", null))))
        // The same action again, now that the type is known.
        tapAction(DeviceActionType.TURN_OFF_DEFENCE)
        assertTrue(Screen.waitUntil { dialogTexts().contains(text(vn.pelrevex.common.R.string.command_send_unavailable_try_sms)) })
        // Accepting sends the user to the messaging app.
        confirm()
        // The SMS is sent through an ACTION_SENDTO intent.
        val sms = started(Intent.ACTION_SENDTO)!!
        // It is addressed to the number this test expects for Van B's SIM.
        assertEquals("smsto:090000002", sms.dataString)
        assertEquals("DEFENCE,0#", sms.getStringExtra("sms_body"))
        // Still only Truck A's command: the SMS path records nothing on the backend.
        assertEquals(1, commands.size)
    }

    @Test
    fun anExpiredDeviceOnTheMapIsBlockedWithACallToCustomerCare() {
        // Device 3 is expired, with an expiry date in the past.
        devices.addDevice(DeviceStore.device(3, "Old C", "1", "expired", 21.0350, 105.8500, expiredAt = "2020-01-01"))
        main = run.open("pelrevex://galaxy/main/map/1")
        select(3)
        // Tracking is blocked for an expired device.
        tapAction(DeviceActionType.TRACKING)
        assertTrue(Screen.waitUntil { dialogTexts().contains(text(vn.pelrevex.common.R.string.error_device_expired_warning)) })
        // The app stays on the map screen instead of opening tracking.
        assertEquals(vn.pelrevex.galaxy.R.id.mapScreen, AppRun.navController(main.get()).currentDestination!!.id)
        // Accepting the warning opens the dialer.
        confirm()
        val dial = started(Intent.ACTION_DIAL)!!
        // The dial intent carries the support number the test expects.
        assertEquals("tel:19000000", dial.dataString)
    }
}
