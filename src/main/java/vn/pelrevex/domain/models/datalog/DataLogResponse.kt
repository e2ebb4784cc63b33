/*
 * Holds a status, message fields and a list of per-device data logs; every field is nullable.
 */
package vn.pelrevex.domain.models.datalog

data class DataLogResponse(
    val status: Int?,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<DataLogDevice>?
)
