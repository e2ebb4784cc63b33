/*
 * A process-wide cache maps each device ID string to that device's cameras, kept in one HashMap in
 * the companion object and shared by every caller. Lists come in per device through append or in
 * bulk through appendCameraList, which groups a mixed list by each camera's deviceId. Readers
 * query the same map through getCameraList, isLoaded, hasMdvr and hasMdvrNoLivestream. removeAll
 * and removeCameraListByID clear entries so the next load starts fresh.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera

class CameraConfigHelper {
    companion object {
        /**
         * Keys are device IDs. A key whose list is empty still counts as loaded for isLoaded.
         */
        private var hashmap: HashMap<String, List<Camera>> = HashMap()
        fun removeAll(){
            hashmap.clear()
        }
        fun isLoaded(deviceId:String):Boolean{
            return hashmap.containsKey(deviceId)
        }
        fun getCameraList(deviceId:String?):List<Camera>{
            // A null or empty ID gives the same empty list as an unknown device.
            if (deviceId.isNullOrEmpty()) return emptyList()
            return hashmap[deviceId] ?: emptyList()
        }
        fun removeCameraListByID(deviceId:String?){
            if (deviceId.isNullOrEmpty()) return
            if(hashmap.containsKey(deviceId)){
                hashmap.remove(deviceId)
            }
        }
        fun append(deviceId:String?, cameras:List<Camera>?) {
            if (deviceId.isNullOrEmpty()) return
            // Replaces any earlier list for the device. A null list is stored as empty, so the
            // device then reports isLoaded true with no cameras.
            hashmap[deviceId] = cameras ?: emptyList()
        }
        fun appendCameraList(cameras:List<Camera>?){
            try {
                // The first pass drops the entry of every device that appears in the input, so a
                // bulk load replaces those lists instead of adding to stale ones. Devices absent
                // from the input keep their entries. Example: cache A→[a1], input [a2, a3, b1]
                // gives A→[a2, a3], B→[b1].
                cameras?.forEach { cameraModel->
                    val deviceId = cameraModel.deviceId.toString()
                    if(hashmap.containsKey(deviceId)){
                        hashmap.remove(deviceId)
                    }
                }
                cameras?.forEach { cameraModel ->
                    val deviceId = cameraModel.deviceId.toString()
                    if (hashmap.containsKey(deviceId)) {
                        //device exists in hashmap
                        val cameraModels = hashmap[deviceId]?.toMutableList() ?: mutableListOf()
                        cameraModels.add(cameraModel)
                        hashmap[deviceId] = cameraModels
                    } else {
                        //device not exist in hashmap
                        val cameraModels: MutableList<Camera> = mutableListOf()
                        cameraModels.add(cameraModel)
                        hashmap[deviceId] = cameraModels
                    }
                }
                LogHelper.logDebug("after add camera list hashmap = ${hashmap}")
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
        /**
         * Returns true only when the device's cached list has at least one camera with type 2.
         * Returns false for a null or empty ID, an unknown device, or a list without such a
         * camera.
         */
        fun hasMdvr(deviceId: String?):Boolean {
            LogHelper.logDebug("hasMdvr for device $deviceId, has cameras: " + hashmap.toString() + "[${deviceId}]")

            if (deviceId.isNullOrEmpty()) return false
            if (hashmap[deviceId] != null) {
                val mdvrCameras =
                    hashmap[deviceId]?.filter { it.type == 2 }
                LogHelper.logDebug("hasMdvrcameras: "+ hashmap.toString() + "[${deviceId}] , mdvrCameras: " + mdvrCameras)
                return mdvrCameras?.isNotEmpty() ?: false
            }
            LogHelper.logDebug("hasMdvr flase")

            return false
        }
        /**
         * Returns true when at least one cached camera has a type other than 2, with the same
         * false cases as hasMdvr.
         */
        fun hasMdvrNoLivestream(deviceId: String?):Boolean {
            if (deviceId.isNullOrEmpty()) return false
            if (hashmap[deviceId] != null) {
                val mdvrCameras =
                    hashmap[deviceId]?.filter { it.type != 2 }
                return mdvrCameras?.isNotEmpty() ?: false
            }
            return false
        }

        /**
         * This and the two checks below read only the list passed in, not the cache. Each returns
         * true when at least one camera matches, and false for an empty list.
         */
        fun isCMSVCamera(cameras: List<Camera>): Boolean {
            val filterCams = cameras.filter {
                it.isCMSVCamera() == true
            }
            return filterCams.isNotEmpty()
        }
        fun isSTREAMAXCamera(cameras: List<Camera>): Boolean {
            val filterCams = cameras.filter {
                it.isSTREAMAXCamera() == true
            }
            return filterCams.isNotEmpty()
        }
        fun isJIMICamera(cameras: List<Camera>): Boolean {
            val filterCams = cameras.filter {
                it.isJIMICamera() == true
            }
            return filterCams.isNotEmpty()
        }
    }
}
