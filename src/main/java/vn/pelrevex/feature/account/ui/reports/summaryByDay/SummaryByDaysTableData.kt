/*
 * Turns a list of SummaryByDay records into the header and cell text that StickyTableData renders.
 * Call setDataList before the table reads its rows. Until then, getRowItems returns no rows.
 * Headers are string resource ids and each cell is a formatted string. Both follow the same
 * ten-column order as ReportFieldKey, so a column added in one place must be added in all three.
 * getData builds every cell and shows "-" when a value is absent.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import android.content.res.Resources
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.common.utils.SafeType
import vn.pelrevex.domain.models.report.SummaryByDay
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.views.stickyTable.StickyTableData
import vn.pelrevex.feature.share.views.stickyTable.StickyTableDataRowItem

class SummaryByDaysTableData(val resources: Resources) : StickyTableData() {

    /**
     * This is the source list for getRowItems. It is read again on every call, so rows always
     * reflect the last list passed in.
     */
    private var originalDataList: List<SummaryByDay> = listOf()


    /**
     * There is one key per table column. The declaration order matches the header order and the
     * order of values in each row.
     */
    enum class ReportFieldKey {
        DATE, DISTANCE, ENGINE_ON_DURATION, ENGINE_ON_STOP_DURATION, SPEED_MAX, SPEED_AVG, FUEL_SENSOR_NAME, FUEL_SENSOR_CONSUMED, FUEL_SENSOR_FILLED, FUEL_SENSOR_DRAINED,
    }


    /**
     * This keeps a reference to the caller's list and does not format anything. The formatting
     * happens when getRowItems runs.
     */
    fun setDataList(list: List<SummaryByDay>) {
        this.originalDataList = list
    }

    /**
     * The position of each id must match the position of its getData call in getRowItems, or
     * headers will sit over the wrong values.
     */
    override fun getHeaderTitles(): Array<Int> {
        val list = mutableListOf<Int>().apply {
            add(R.string.summary_info_date)
            add(R.string.summary_info_distance)
            add(R.string.summary_info_total_engine_on)
            add(R.string.summary_info_stop_engine_on)
            add(R.string.summary_info_speed_max)
            add(R.string.summary_info_speed_avg)
            add(R.string.summary_info_fuel_sensor)
            add(R.string.summary_info_fuel_consumed)
            add(R.string.summary_info_fuel_filled)
            add(R.string.summary_info_fuel_drained)
        }

        return list.toTypedArray()
    }

    /**
     * Each record becomes exactly one row of ten strings. A total record is kept as an ordinary
     * row, and only its date cell is different.
     */
    override fun getRowItems(): List<StickyTableDataRowItem> {
        return originalDataList.map { item ->

            StickyTableDataRowItem(
                values = mutableListOf(
                    getData(
                        fieldType = ReportFieldKey.DATE,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.DISTANCE,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.ENGINE_ON_DURATION,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.ENGINE_ON_STOP_DURATION,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.SPEED_MAX,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.SPEED_AVG,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.FUEL_SENSOR_NAME,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.FUEL_SENSOR_CONSUMED,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.FUEL_SENSOR_FILLED,
                        item = item
                    ),
                    getData(
                        fieldType = ReportFieldKey.FUEL_SENSOR_DRAINED,
                        item = item
                    ),
                )
            )
        }
    }

    /**
     * Only the first fuel entry is read, so any further sensors never appear. A null or empty fuel
     * list makes all four fuel cells show "-".
     */
    private fun getData(fieldType: ReportFieldKey, item: SummaryByDay): String {
        val fuelItem = item.fuel?.firstOrNull()
        val emptyIndicator = "-"
        return when (fieldType) {
            ReportFieldKey.DATE -> {
                // A total row shows the localized total label in the date column and ignores its
                // date.
                if (item.isTotal) {
                    resources.getString(R.string.common_total)
                } else {
                    SafeType.safeString(item.date, "-")
                }
            }

            ReportFieldKey.DISTANCE -> {
                item.distance?.let {
                    DecimalFormatHelper.format2Digit(it)
                } ?: emptyIndicator
            }

            // The "-" passed here is the helper's own fallback. A null field never reaches the
            // helper and gets emptyIndicator instead.
            ReportFieldKey.ENGINE_ON_DURATION -> {
                item.totalEngineOnTime?.let {
                    DateTimeHelper.durationFromSeconds(it, "-")
                } ?: emptyIndicator
            }

            ReportFieldKey.ENGINE_ON_STOP_DURATION -> {
                item.stopEngineOntime?.let {
                    DateTimeHelper.durationFromSeconds(it, "-")
                } ?: emptyIndicator
            }

            // Speeds use format1Digit, while distance and the fuel amounts use format2Digit.
            ReportFieldKey.SPEED_MAX -> {
                item.maxspeed?.let {
                    DecimalFormatHelper.format1Digit(it)
                } ?: emptyIndicator
            }

            ReportFieldKey.SPEED_AVG -> {
                item.avgspeed?.let {
                    DecimalFormatHelper.format1Digit(it)
                } ?: emptyIndicator
            }


            // The sensor name is shown as stored, with no formatting.
            ReportFieldKey.FUEL_SENSOR_NAME -> {
                fuelItem?.name ?: emptyIndicator
            }

            ReportFieldKey.FUEL_SENSOR_CONSUMED -> {
                fuelItem?.consume?.let {
                    DecimalFormatHelper.format2Digit(it)
                } ?: emptyIndicator
            }

            ReportFieldKey.FUEL_SENSOR_FILLED -> {
                fuelItem?.add?.let {
                    DecimalFormatHelper.format2Digit(it)
                } ?: emptyIndicator
            }

            ReportFieldKey.FUEL_SENSOR_DRAINED -> {
                fuelItem?.remove?.let {
                    DecimalFormatHelper.format2Digit(it)
                } ?: emptyIndicator
            }
        }
    }

}
