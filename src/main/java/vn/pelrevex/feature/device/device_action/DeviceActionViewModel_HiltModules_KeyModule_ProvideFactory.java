/*
 * Supplies the view model's key string to the graph by delegating to KeyModule.provide. It uses a
 * single shared factory held in a nested holder class, which is created only when create first
 * reads it.
 */
package vn.pelrevex.feature.device.device_action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(DeviceActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
