/*
 * Builds the navigation action from the command send screen to the command template screen, with
 * the device id and name as its arguments.
 */
package vn.pelrevex.feature.device.commandsend

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

public class CommandSendFragmentDirections private constructor() {
  private data class ActionToCommandTemplateScreen(
    public val deviceId: String,
    public val deviceName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCommandTemplateScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  public companion object {
    /**
     * The returned directions build a new Bundle on each read of arguments. They use the same key
     * strings that CommandSendFragmentArgs reads.
     */
    public fun actionToCommandTemplateScreen(deviceId: String, deviceName: String): NavDirections =
        ActionToCommandTemplateScreen(deviceId, deviceName)
  }
}
