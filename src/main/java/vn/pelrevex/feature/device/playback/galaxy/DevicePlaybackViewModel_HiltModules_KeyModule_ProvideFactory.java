/*
 * Supplies the view model's key string to Dagger from one shared factory, passing
 * KeyModule.provide() through a null check.
 */
package vn.pelrevex.feature.device.playback.galaxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than returning null, so the @Provides method cannot
    // put null into the key set.
    return Preconditions.checkNotNullFromProvides(DevicePlaybackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE; JVM
   * class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
