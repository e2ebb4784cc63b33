/*
 * Exposes KeyModule's key string as a Factory and rejects a null result through Preconditions; a
 * single shared instance is enough because the factory holds no state.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevicePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, and only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
