/*
 * Wraps a nullable list of SummaryByDay results with status, datetime text, message and message
 * code.
 */
package vn.pelrevex.domain.models.report

data class SummaryByDayResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<SummaryByDay>?
)
