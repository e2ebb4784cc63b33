/*
 * Checks the report screens from deep link to drawn result under Robolectric, against the backend
 * of one signed-in AppRun. Each test instance seeds that backend in init with device 7, a place,
 * three of this morning's positions, and a fuel and a temperature sensor with readings. A test may
 * add to or replace this data before it opens a screen. It then opens a link into MainTabActivity,
 * which sets main, taps the form's search button, and polls through until, which moves the app's
 * clock on, until texts, charts or bottom sheets appear. screen(), shown() and the chart lookups
 * all read main, so they work only after a test has opened one.
 */
package vn.pelrevex.reports

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import vn.pelrevex.common.app.DefaultTheme
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeModalBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDateRangePickerView
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.DeviceEndpoints
import vn.pelrevex.stub.server.DeviceStore
import vn.pelrevex.stub.server.ReportPosition
import vn.pelrevex.stub.server.ReportReading
import vn.pelrevex.stub.server.ReportSensor
import vn.pelrevex.stub.server.reports
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

/** The report menu and the reports from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ReportsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own signed-in run. data and
     * devices are that run's backend stores, which init and the tests write to.
     */
    private val run = AppRun().signIn()
    private val data = run.backend.store.reports
    private val devices = DeviceEndpoints.store(run.backend)
    private lateinit var main: ActivityController<MainTabActivity>

    /** Today at [hour]:[minute] local time, in epoch seconds. */
    private fun today(hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }.timeInMillis / 1000

    init {
        devices.addDevice(DeviceStore.device(7, "Truck 7", "1", "run", 21.0, 105.8))
        // Its coordinates equal the 8:30 position's, which is why the trip-detail test expects
        // this address on the 40 km/h row.
        devices.places += DeviceStore.Place(21.01, 105.81, "12 Harbour Road")
        // A drive of three points this morning: 0, 40 and 60 km/h.
        data.positions += listOf(
            ReportPosition(7, today(8), 21.0, 105.8, 0.0, engineOn = true, gps = 9, gsm = 20, powerVoltage = 12.7),
            ReportPosition(7, today(8, 30), 21.01, 105.81, 40.0, gps = 11, gsm = 25, powerVoltage = 13.9),
            ReportPosition(7, today(9), 21.02, 105.82, 60.0, gps = 10, gsm = 18, powerVoltage = 13.8),
        )
        // Max 120 L. aFuelSensorWithoutACapacityIsScaledToItsReadings swaps this first element for
        // the same sensor without a max.
        data.sensors += ReportSensor(1, 7, "fuel", "Tank", "L", max = 120.0)
        // Its max, -10, is the single limit line the temperature test expects, and its min, -20,
        // is the axis bottom.
        data.sensors += ReportSensor(2, 7, "temperature", "Freezer", "C", min = -20.0, max = -10.0)
        // 60 L, then a 40 L refuel at the harbour, then a slow use.
        data.readings += listOf(
            ReportReading(1, today(8), 60.0, 21.0, 105.8), ReportReading(1, today(8, 30), 100.0, 21.01, 105.81),
            ReportReading(1, today(9), 98.0, 21.02, 105.82),
            ReportReading(2, today(8), -18.0, 21.0, 105.8), ReportReading(2, today(9), -16.5, 21.02, 105.82),
        )
    }

    /**
     * JUnit runs this after each test, failed or not, so the run is shut down every time.
     */
    @After
    fun tearDown() = run.shutdown()

    /** Runs the app, moving its clock on (the view models wait with delay()), until [done] holds. */
    private fun until(seconds: Long = 10, done: () -> Boolean): Boolean =
        Screen.waitUntil(seconds) { Screen.advance(100); done() }

    /**
     * The nav host's primary navigation fragment is the destination now shown; either !! throws
     * while the nav host or that destination is missing.
     */
    private fun screen(): Fragment =
        main.get().supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads only the activity window's views; the bottom sheets' texts are read from their own
     * views further down.
     */
    private fun texts() = Screen.texts(main.get().window.decorView)

    /** The current screen's view [id], once the screen shows it. */
    private fun <T : View> shown(id: Int): T {
        var view: T? = null
        // Each poll writes view. If the id never shows within until's default ten seconds,
        // assertTrue fails the test, so the !! below is reached only with a view.
        assertTrue(until { view = screen().view?.findViewById(id); view != null })
        return view!!
    }

    /**
     * This is the single-day picker of the chart and trip screens; the summary screen has a range
     * form with its own search button instead.
     */
    private fun search() = shown<DateTimePickerView>(R.id.dateTimePicker).binding.btnSearch.performClick()

    /**
     * Only the first row of the chart list is searched. It gives null while the list has no row
     * yet or the row lacks the id, which the polls treat as not ready.
     */
    private fun firstChart(id: Int): LineChart? =
        screen().requireView().findViewById<RecyclerView>(R.id.chartList).getChildAt(0)?.findViewById(id)

    @Test
    fun theSummaryByDayListsTheDayAndItsTotal() {
        main = run.open("pelrevex://galaxy/report/summary-days/7/Truck%207")
        shown<FormDateRangePickerView>(R.id.dateRangePicker).binding.btnSearch.performClick()
        assertTrue(until { texts().contains("Total") })
        // first() throws if the screen never called the summary endpoint; its query must carry the
        // link's device id and userId 1.
        val request = run.backend.requests.first { it.path!!.startsWith("/api/report/summary-by-days") }.requestUrl!!
        assertEquals("7", request.queryParameter("deviceId"))
        assertEquals("1", request.queryParameter("userId"))
        // This is formatted in the default time zone, as today() is, so it names the seeded
        // points' day. The 50 is (40 + 60) / 2, with the 0 km/h start left out as not moving.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        // The day's row: its date, top speed 60 and average moving speed 50, and the fuel sensor.
        assertTrue(texts().containsAll(listOf(day, "60", "50", "Tank")))
    }

    @Test
    fun theSummaryByDayTotalHasTheTopSpeedAndTheFuelOfEveryDay() {
        // Yesterday at noon: a drive at up to 30 km/h that used 3 L.
        val yesterday = today(12) - 86_400
        // 86_400 s is one day back from today's noon; the second point is 600 s, ten minutes,
        // later.
        data.positions += listOf(ReportPosition(7, yesterday, 21.0, 105.8, 0.0, engineOn = true),
            ReportPosition(7, yesterday + 600, 21.01, 105.81, 30.0))
        // 80 - 77 gives yesterday's 3 L used. Today's readings give 100 - 98 = 2 L used, and 60 to
        // 100 gives 40 L filled.
        data.readings += listOf(ReportReading(1, yesterday, 80.0, 21.0, 105.8), ReportReading(1, yesterday + 600, 77.0, 21.01, 105.81))
        main = run.open("pelrevex://galaxy/report/summary-days/7/Truck%207")
        val form = shown<FormDateRangePickerView>(R.id.dateRangePicker)
        form.binding.btnStartDate.performClick()
        var picker: MaterialDatePicker<*>? = null
        // The start-date tap adds the picker under the tag FORM_SELECT_DATE. Polling waits for its
        // dialog, since the confirm button is looked up there.
        assertTrue(until { picker = main.get().supportFragmentManager.findFragmentByTag("FORM_SELECT_DATE") as? MaterialDatePicker<*>; picker?.dialog != null })
        // The picker's DateSelector field is found by its type name and opened by reflection. The
        // day before yesterday, in milliseconds, is then selected as the start, so the range takes
        // in yesterday's drive.
        val selector = MaterialDatePicker::class.java.declaredFields.first { it.type.simpleName == "DateSelector" }.apply { isAccessible = true }
        (selector.get(picker) as DateSelector<*>).select((yesterday - 86_400) * 1000)
        picker!!.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        form.binding.btnSearch.performClick()
        assertTrue(until { texts().contains("Total") })
        // The total row ends with today's top speed, no average, and the fuel of both days: 3 + 2 L used, 40 L filled.
        val total = Screen.texts(screen().requireView().findViewById(R.id.stickyTable)).takeLast(6)
        // The total row comes last in the sticky table, so the table's last six texts are that
        // row's tail.
        assertEquals(listOf("60", "-", "Tank", "5", "40", "0"), total)
    }

    @Test
    fun theSpeedChartDrawsEveryPointOfTheRange() {
        main = run.open("pelrevex://galaxy/report/speed-chart/7/Truck%207")
        search()
        assertTrue(until { firstChart(R.id.sensorChart)?.data != null })
        // One entry per seeded position, in time order.
        assertEquals(listOf(0f, 40f, 60f), firstChart(R.id.sensorChart)!!.data.dataSet.yVals.map { it.`val` })
    }

    @Test
    fun theTemperatureChartShowsItsLimits() {
        main = run.open("pelrevex://galaxy/report/temperature-chart/7/Truck%207")
        search()
        assertTrue(until { firstChart(R.id.sensorChart)?.data != null })
        val chart = firstChart(R.id.sensorChart)!!
        assertEquals(listOf(-18f, -16.5f), chart.data.dataSet.yVals.map { it.`val` })
        // Only the sensor's max becomes a limit line; its min sets the axis bottom instead.
        assertEquals(listOf(-10f), chart.axisLeft.limitLines.map { it.limit })
        // -9 is -10 plus a tenth of its size. This is the same 10% margin that turns 100 L into
        // 110 in the fuel test.
        assertEquals(-20f, chart.axisLeft.axisMinValue)
        // The top leaves room above the limit, below zero too.
        assertEquals(-9f, chart.axisLeft.axisMaxValue, 0.01f)
    }

    @Test
    fun aFuelSensorWithoutACapacityIsScaledToItsReadings() {
        // This keeps id 1, device 7 and the name, but leaves out the max of 120.
        data.sensors[0] = ReportSensor(1, 7, "fuel", "Tank", "L")
        main = run.open("pelrevex://galaxy/report/fuel-chart/7/Truck%207")
        search()
        assertTrue(until { firstChart(R.id.fuelChart)?.data != null })
        // The highest reading, 100 L, stands for the capacity, and the top is 10% above it.
        assertEquals(110f, firstChart(R.id.fuelChart)!!.axisLeft.axisMaxValue, 0.01f)
    }

    @Test
    fun aRefuelIsListedAndOpensOnTheMap() {
        main = run.open("pelrevex://galaxy/report/fuel-chart/7/Truck%207")
        search()
        lateinit var changes: RecyclerView
        // Each poll sets changes again. The elvis gives false until the row and its fuel-change
        // list exist, and exactly one change must be listed: the 40 L refuel between 8:00 and
        // 8:30.
        assertTrue(until {
            changes = screen().requireView().findViewById<RecyclerView>(R.id.chartList).getChildAt(0)
                ?.findViewById(R.id.rvFuelChanges) ?: return@until false
            changes.childCount == 1
        })
        assertTrue(Screen.texts(changes.getChildAt(0)).any { it.startsWith("+ 40") })
        changes.getChildAt(0).findViewById<View>(R.id.contentView).performClick()
        lateinit var sheet: FuelChangeModalBottomSheetFragment
        assertTrue(until {
            sheet = main.get().supportFragmentManager.findFragmentByTag("FuelChangeModalBottomSheetFragment")
                as? FuelChangeModalBottomSheetFragment ?: return@until false
            // runCatching turns a failed read of mMap into not ready. Polling goes on until the
            // map is set as well as the view.
            sheet.view != null && runCatching { sheet.mMap }.isSuccess
        })
        // The camera centres on the refuel's latitude, 21.01, within 0.001.
        assertEquals(21.01, sheet.mMap.cameraPosition.target.latitude, 0.001)
        assertTrue(Screen.texts(sheet.requireView()).contains("Truck 7"))
        // A rotation makes the sheet again.
        main.recreate()
        // The new activity's fragment manager must hold the sheet again under its tag, with a
        // view; the map is not checked this time.
        assertTrue(until { main.get().supportFragmentManager.findFragmentByTag("FuelChangeModalBottomSheetFragment")?.view != null })
    }

    @Test
    fun theTripDetailListsThePointsAndOneOpensWithItsAddress() {
        main = run.open("pelrevex://galaxy/report/trip-detail/7/Truck%207")
        search()
        // The point at 40 km/h was taken at the harbour: its row is tapped once the list shows it.
        lateinit var row: View
        assertTrue(until {
            val rows = screen().requireView().findViewById<RecyclerView>(R.id.chartList)
            row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { Screen.texts(it).contains("40 km/h") }
                ?: return@until false
            // This also waits for all three positions in the adapter; the row tapped is the one
            // found on the last poll.
            rows.adapter?.itemCount == 3
        })
        row.findViewById<View>(R.id.contentView).performClick()
        assertTrue(until {
            val sheet = main.get().supportFragmentManager.findFragmentByTag("DataLogModalBottomSheetFragment") as? DialogFragment
            // == true turns a null sheet or view into false; the address is the place seeded at
            // 21.01, 105.81.
            sheet?.view?.let { Screen.texts(it).contains("12 Harbour Road") } == true
        })
        // A rotation makes the sheet again.
        main.recreate()
        assertTrue(until { main.get().supportFragmentManager.findFragmentByTag("DataLogModalBottomSheetFragment")?.view != null })
    }

    @Test
    fun theTripDetailOfADayWithFewerPointsListsOnlyThose() {
        val yesterday = today(12) - 86_400
        // One point yesterday at 25 km/h, so yesterday's list should have one row against today's
        // three.
        data.positions += ReportPosition(7, yesterday, 21.0, 105.8, 25.0)
        main = run.open("pelrevex://galaxy/report/trip-detail/7/Truck%207")
        search()
        val rows = { screen().requireView().findViewById<RecyclerView>(R.id.chartList) }
        assertTrue(until { rows().childCount == 3 })
        // Moves the picker one day back before the second search.
        shown<DateTimePickerView>(R.id.dateTimePicker).binding.btnPrevious.performClick()
        search()
        assertTrue(until { Screen.texts(rows()).contains("25 km/h") })
        // Lets the app run one more second with no condition, so any of today's rows still to come
        // would show before the count is read.
        until(1) { false }
        assertEquals(1, rows().childCount)
    }

    @Test
    fun aDayWithoutDataShowsTheEmptyState() {
        main = run.open("pelrevex://galaxy/report/speed-chart/7/Truck%207")
        shown<DateTimePickerView>(R.id.dateTimePicker).binding.btnPrevious.performClick()
        search()
        // The day has no point: the chart list gives way to the empty view.
        assertTrue(until { screen().requireView().findViewById<View>(R.id.chartList).visibility == View.GONE })
        // The day was still asked of the data-log endpoint, so the empty view follows an empty
        // answer rather than a skipped request.
        assertTrue(run.backend.requests.any { it.path!!.startsWith("/api/report/data-log") })
    }

    @Test
    fun theReportMenuOpensTheReportsWithoutADevice() {
        // The link names no device; the menu's speed item still opens the speed chart.
        main = run.open("pelrevex://galaxy/report")
        screen().requireView().findViewById<View>(R.id.historySpeed).performClick()
        assertTrue(until { screen().javaClass.simpleName == "SpeedChartFragment" })
    }

    @Test
    fun theAccountMenuHidesReportsInTheAdvancedStyle() {
        main = run.open()
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.accountScreen)
        assertTrue(until { screen().view?.findViewById<View>(R.id.sectionReport) != null })
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.sectionReport).visibility)
        // The first activity is destroyed before the theme changes, so only the second is built
        // under DefaultTheme.
        main.pause().stop().destroy()

        ThemeHelper.setTheme(DefaultTheme())
        main = run.open()
        AppRun.navController(main.get()).navigate(vn.pelrevex.galaxy.R.id.accountScreen)
        assertTrue(until { screen().view?.findViewById<View>(R.id.sectionReport) != null })
        assertEquals(View.GONE, screen().requireView().findViewById<View>(R.id.sectionReport).visibility)
    }
}
