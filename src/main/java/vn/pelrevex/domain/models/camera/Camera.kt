/*
 * Describes one camera with all-nullable fields and derives its vendor kind and channel numbers
 * from typeName and extensions; the channel getters add one only for certain vendor kinds.
 */
package vn.pelrevex.domain.models.camera

data class Camera (
    val active: Int?,
    val cameraId: String?,
    val createdAt: String?,
    val createdBy: Int?,
    val createdByName: String?,
    val description: String?,
    val deviceId: Int?,
    val deviceIcon: Int?,
    val deviceName: String?,
    val extensions: CameraExtension?,
    val id: Int?,
    val imei: String?,
    val name: String?,
    val serviceExpire: Long?,
    val type: Int?,
    val typeName: String?,
    val providerName: String?,
    val updatedAt: String?,
    val updatedBy: Int?,
    val updatedByName: String?,
    val userId: Int?,
    val cameraServer: Int?,
){
    // STREAMAX channels are shifted by one for recording
    fun getChannelIdForRecord(): Int? = extensions?.channel?.let {
        // Example: channel 0 on a STREAMAX camera returns 1; null extensions or a null channel
        // returns null.
        if (isSTREAMAXCamera()) it + 1 else it
    }

    // STREAMAX, JIMI and CMSV channels are shifted by one for display
    fun getChannelIdForDisplay(): Int? = extensions?.channel?.let {
        // Example: JIMI channel 2 displays as 3, while a BASIC camera's stays 2.
        if (isSTREAMAXCamera() || isJIMICamera() || isCMSVCamera()) it + 1 else it
    }

    /**
     * Matching ignores case; a null typeName makes every check false.
     */
    fun isBASICCamera(): Boolean = typeName?.uppercase() == "BASIC"

    fun isCMSVCamera(): Boolean = typeName?.uppercase() == "CMSV"

    fun isSTREAMAXCamera(): Boolean = typeName?.uppercase() == "STREAMAX"

    fun isJIMICamera(): Boolean = typeName?.uppercase() == "JIMI"

    /**
     * Returns null when no entry name equals the uppercased typeName.
     */
    fun getCameraType(): CameraType? = CameraType.entries.firstOrNull { it.name == typeName?.uppercase().orEmpty() }
}
