/*
 * Supplies the DeviceHistoryRoutesViewModel key string as a Factory, and create() hands out one
 * shared stateless instance.
 */
package vn.pelrevex.feature.device.routes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(DeviceHistoryRoutesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() is first called, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
