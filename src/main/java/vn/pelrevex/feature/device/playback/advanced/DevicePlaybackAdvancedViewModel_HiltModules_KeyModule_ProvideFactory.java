/*
 * Supplies the advanced view model's key string to Dagger from one shared factory, passing
 * KeyModule.provide() through a null check.
 */
package vn.pelrevex.feature.device.playback.advanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than returning null, so a null from the @Provides
    // method never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DevicePlaybackAdvancedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE; JVM
   * class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
