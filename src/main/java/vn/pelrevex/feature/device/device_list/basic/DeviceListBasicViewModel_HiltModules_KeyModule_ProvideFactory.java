/*
 * Hands the view model's key string to the graph by calling KeyModule.provide() and rejecting a
 * null result.
 */
package vn.pelrevex.feature.device.device_list.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Without any state, a single shared instance serves all callers. It is created on first
    // access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null; the wrapped method returns a string literal, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(DeviceListBasicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
