/*
 * Holds a live-stream URL payload plus its status code.
 */
package vn.pelrevex.domain.models.camera.streamax

data class CameraLiveStreamMaxData(
    val data: CameraLiveStreamMaxDataUrl?,
    val errorcode:Int?
){
    /**
     * Succeeds only when errorcode is 200; null counts as failure.
     */
    fun isSuccess() = errorcode != null && errorcode == 200
}
