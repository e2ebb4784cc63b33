/*
 * Builds navigation directions to the device screen, carrying the device's id and name as
 * arguments.
 */
package vn.pelrevex.feature.device.device_list.basic

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

public class DeviceListBasicFragmentDirections private constructor() {
  private data class ToDeviceAction(
    public val deviceId: String,
    public val deviceName: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.toDeviceAction

    /**
     * A new Bundle is built on each read, under the keys deviceId and deviceName, which the
     * destination must use to read them back.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  public companion object {
    public fun toDeviceAction(deviceId: String, deviceName: String): NavDirections =
        ToDeviceAction(deviceId, deviceName)
  }
}
