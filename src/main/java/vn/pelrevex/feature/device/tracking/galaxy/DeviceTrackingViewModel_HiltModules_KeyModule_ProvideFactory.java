/*
 * Supplies the view model's key string as a Dagger factory. create() returns one shared stateless
 * instance, and provide() forwards to KeyModule.provide() and throws if that returns null.
 */
package vn.pelrevex.feature.device.tracking.galaxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceTrackingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the singleton until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DeviceTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
