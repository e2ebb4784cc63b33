/*
 * Holds one device command whose send and response flags are strings, where "1" means true.
 */
package vn.pelrevex.domain.models.command

data class Command (
    val id: Int,
    val commandName: String?,
    val commandText: String?,
    val commandCode: String?,
    val type: String?,
    val imei: String?,
    val isSend: String?,
    val isResponse: String?,
    val isOfflineSend: String?,
    val responseText: String?,
    val responseTime: String?,
    val sendTime: String?,
    val status: Int,
    val typeName: String?,
    val deviceId: String?,
    val deviceName: String?,
    var createdAt: String?,
    val createdBy: String?
){
    /**
     * Same test as hasResponse: null or any text but "1" gives false.
     */
    val isSendSuccess: Boolean get() {
        return isResponse.equals("1")
    }

    fun hasResponse(): Boolean{
        return isResponse.equals("1")
    }

    /**
     * Reads isSend, so a sent command can still lack a response.
     */
    fun hasSent(): Boolean{
        return isSend.equals("1")
    }
}
