/*
 * Holds the summary-by-day form and checks it in order: device, then start date, then end date. It
 * returns the string resource for the first missing field, or null once all three are set. Both
 * missing dates give the same message.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import java.util.Date
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.account.R

data class SummaryByDayFormData(
    var device: DeviceDetail? = null,
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
) {
    fun errorMessageId(): Int? {
        if (device == null) return R.string.error_device_not_selected
        if (dateFrom == null) return R.string.common_select_date
        if (dateTo == null) return R.string.common_select_date
        return null
    }
}
