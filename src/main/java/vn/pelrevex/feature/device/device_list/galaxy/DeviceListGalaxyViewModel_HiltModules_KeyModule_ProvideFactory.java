/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide and wrapping
 * the result in a non-null check. create() always returns one shared factory instance.
 */
package vn.pelrevex.feature.device.device_list.galaxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListGalaxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceListGalaxyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceListGalaxyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that single instance until create() first reads it, through
   * Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DeviceListGalaxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListGalaxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
