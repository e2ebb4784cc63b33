/*
 * Registers DevicePlaybackAdvancedViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into the HiltViewModelMap map under its fully qualified class name, and KeyModule
 * adds that same name to the matching key set.
 */
package vn.pelrevex.feature.device.playback.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DevicePlaybackAdvancedViewModel_HiltModules {
  private DevicePlaybackAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedViewModel")
    public abstract ViewModel binds(DevicePlaybackAdvancedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedViewModel";
    }
  }
}
