/*
 * Loads a per-day summary report for one device over a date range and publishes the resulting rows
 * on a shared flow. fetchReportData turns the form into the string arguments the use case takes,
 * then collects the use case flow inside launch, with injectLoading wrapped around it. Errors go
 * to handleAPIException and emit nothing. Because the flow is built with MutableSharedFlow's
 * default of no replay, a collector that subscribes after an emission does not receive it.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.extension.formatTo
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.report.SummaryByDay
import vn.pelrevex.domain.usecase.ReportUseCase

class SummaryByDayViewModel @Inject constructor(
    private val useCase: ReportUseCase
) : CommonViewModel() {

    private val _items = MutableSharedFlow<List<SummaryByDay>>()
    val items: SharedFlow<List<SummaryByDay>> = _items

    fun fetchReportData(
        userId: String, form: SummaryByDayFormData
    ) {

        // When no device is selected, calling toString on the null id gives the text "null", not
        // an empty string.
        val checkedIds = form.device?.id.toString()
        // A missing date is sent as an empty string rather than skipping the call.
        val dateFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val dateTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""

        launch {
            this@SummaryByDayViewModel.injectLoading(
                useCase.getReportSummaryByDays(
                    userId,
                    checkedIds,
                    dateFrom,
                    dateTo,
                    1,
                    31,
                )
            )
                .catch { exception ->
                    handleAPIException(exception as? Exception) {}
                }
                .collect { result ->
                    _items.emit(result?.result ?: emptyList())
                }
        }
    }

}
