/*
 * Holds a report's input: a device and a date range. errorMessageId checks the device, then the
 * start date, then the end date, and returns the message for the first one missing, or null when
 * all are set.
 */
package vn.pelrevex.feature.share.models

import java.util.Date

import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R

data class ReportFormData(
    var device: DeviceDetail? = null,
    var dateFrom: Date? = null,
    var dateTo: Date? = null
) {
    fun errorMessageId(): Int? {
        if (device == null) return R.string.error_device_not_selected
        if (dateFrom == null) return R.string.common_select_date
        if (dateTo == null) return R.string.common_select_date
        return null
    }
}
