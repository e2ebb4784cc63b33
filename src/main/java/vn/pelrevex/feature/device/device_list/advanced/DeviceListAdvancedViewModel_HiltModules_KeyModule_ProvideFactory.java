/*
 * Supplies the view model's key string to the graph by delegating to KeyModule.provide() and
 * checking the result for null.
 */
package vn.pelrevex.feature.device.device_list.advanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared by all callers. It is created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if its argument is null; provide() returns a string literal,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(DeviceListAdvancedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
