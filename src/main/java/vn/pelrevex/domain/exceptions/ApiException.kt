/*
 * Unchecked exception carrying an optional error, HTTP status code and message.
 */
package vn.pelrevex.domain.exceptions

data class ApiException(val error: Error?, val httpCode: Int, val httpMessage: String?) : RuntimeException()
