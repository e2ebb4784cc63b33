/*
 * Supplies the key string from KeyModule.provide through one shared factory object.
 */
package vn.pelrevex.feature.device.deviceEdit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, which gives lazy, thread-safe creation of the
    // single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(DeviceEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
