/*
 * Builds the NavDirections for the action to the device edit screen. deviceId and deviceName are
 * packed into a Bundle under string keys, and the private constructor leaves the companion factory
 * as the only way to obtain it.
 */
package vn.pelrevex.feature.device.deviceInfo

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

class DeviceInfoFragmentDirections private constructor() {
  private data class ActionToDeviceEditScreen(
    val deviceId: String,
    val deviceName: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToDeviceEditScreen

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match whatever the edit screen reads its arguments under.
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  companion object {
    fun actionToDeviceEditScreen(deviceId: String, deviceName: String): NavDirections =
        ActionToDeviceEditScreen(deviceId, deviceName)
  }
}
