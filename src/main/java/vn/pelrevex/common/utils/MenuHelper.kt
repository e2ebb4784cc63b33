/*
 * Keeps shared AppMenu entries for account and report features as mutable companion properties,
 * each pairing a MenuType with a boolean flag, and builds a charts AppSection from three of them.
 * getChartsSection needs an instance, yet the menus it adds are companion-level, so every section
 * it builds holds references to the same AppMenu objects; reassigning a property changes what
 * later calls add.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.models.menu.AppMenu
import vn.pelrevex.common.models.menu.AppSection
import vn.pelrevex.common.models.menu.MenuType

class MenuHelper {
    /**
     * Entries live in the companion, so one set exists per process, reachable as
     * MenuHelper.AccountBusiness and so on without creating an instance.
     */
    companion object {
        // Account Menu
        // Business
        var AccountBusiness = AppMenu(
            MenuType.ACCOUNT_BUSINESS, true
        )

        // Landmark
        var AccountLandmark = AppMenu(
            MenuType.ACCOUNT_LANDMARK, true
        )

        // Fence
        var AccountFence = AppMenu(
            MenuType.ACCOUNT_FENCE, true
        )

        // General setting
        var AccountGeneral = AppMenu(MenuType.ACCOUNT_SETTING, true)

        // Send feedback
        var AccountFeedback = AppMenu(MenuType.ACCOUNT_FEEDBACK, true)

        // Rate
        var AccountRate = AppMenu(MenuType.ACCOUNT_RATE, false)

        // Share
        var AccountShare = AppMenu(MenuType.ACCOUNT_SHARE, false)

        // Contact supplier
        var ContactSupplier = AppMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER, false)

        // Change Password
        var AccountChangePassword = AppMenu(
            MenuType.ACCOUNT_CHANGE_PASSWORD, true
        )

        // Ticket
        var AccountTicket = AppMenu(
            MenuType.ACCOUNT_TICKET, true
        )

        // Report Menu
        // Summary Report
        var ReportSummaryByDays = AppMenu(
            MenuType.REPORT_SUMMARY_BY_DAYS,
            true
        )

        // Chart Fuel
        var ReportChartFuel = AppMenu(
            MenuType.REPORT_CHART_FUEL, true
        )

        // Chart Temperature
        var ReportChartTemp = AppMenu(
            MenuType.REPORT_CHART_TEMPERATURE, true
        )

        // Chart Speed
        var ReportChartSpeed = AppMenu(
            MenuType.REPORT_CHART_SPEED, true
        )

        // Movement Trips
        var ReportMovementTrips = AppMenu(
            MenuType.REPORT_MOVEMENT_TRIPS, true
        )

        // Movement Trip Detail
        var ReportMovementTripDetail = AppMenu(
            MenuType.REPORT_MOVEMENT_TRIP_DETAIL, true
        )

        // Camera Photos
        var ReportCameraPhotos = AppMenu(
            MenuType.REPORT_CAMERA_PHOTOS, true
        )

        // Camera Playback
        var ReportCameraPlayback = AppMenu(
            MenuType.REPORT_CAMERA_PLAYBACK, true
        )
    }

    /**
     * Get Charts Section
     * @return AppSection
     */
    fun getChartsSection(): AppSection {
        // Starts with an empty ArrayList so menus can be appended below; the title and the numbers
        // 50 and 60 are passed to the AppSection constructor as given.
        val section = AppSection("Charts", ArrayList(), 50, 60)
        // The order of these adds sets the order of menus in the section: fuel, temperature, then
        // speed.
        section.menus.add(ReportChartFuel)
        section.menus.add(ReportChartTemp)
        section.menus.add(ReportChartSpeed)

        return section
    }
}
