/*
 * Open base for API envelopes; isSuccess needs status exactly 200, so null fails.
 */
package vn.pelrevex.domain.models

open class BaseAPIResponse(
    val timestamp: Long? = null,
    val status: Int? = null,
    val datetime: String? = null,
    val message: String? = "",
    val messageCode: String? = ""
) {

    fun isSuccess(): Boolean = status != null && status == 200
}
