/*
 * Loads dashboard statistics for a user and exposes the latest result as a read-only StateFlow.
 * Failures go to handleAPIException, whose callback restarts the same fetch.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import retrofit2.HttpException

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.usecase.AccountUseCase

class BusinessMenuViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Starts as null, meaning no statistics have arrived yet.
     */
    protected val _statisticResult = MutableStateFlow<DashboardStatisticResult?>(null)
    val statisticResult: StateFlow<DashboardStatisticResult?>
        get() = _statisticResult

    fun fetchDashboardStatistic(userId: String) {
        launch {
            useCase.fetchDashboardStatistic(userId)
                .catch { e ->
                    // Retries the same request once the API error has been handled
                    handleAPIException(e as? HttpException) {
                        fetchDashboardStatistic(userId)
                    }
                }
                .collect { response ->
                    LogHelper.logDebug(this@BusinessMenuViewModel::class.java, "response $response")
                    // A null response, or one with a null result, is skipped, so the previously
                    // emitted statistics stay visible to observers.
                    response?.result?.let {
                        _statisticResult.emit(it)
                    }
                }
        }
    }
}
