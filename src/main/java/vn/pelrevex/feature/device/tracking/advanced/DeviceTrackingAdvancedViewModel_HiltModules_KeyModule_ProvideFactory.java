/*
 * Supplies the DeviceTrackingAdvancedViewModel key string as a Factory, and create() hands out one
 * shared stateless instance.
 */
package vn.pelrevex.feature.device.tracking.advanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(DeviceTrackingAdvancedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() is first called, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
