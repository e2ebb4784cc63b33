/*
 * Registers DeviceTrackingAdvancedViewModel with Hilt's view model lookup. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into the map under that same
 * string, so the two literals must stay identical.
 */
package vn.pelrevex.feature.device.tracking.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceTrackingAdvancedViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated.
   */
  private DeviceTrackingAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedViewModel")
    public abstract ViewModel binds(DeviceTrackingAdvancedViewModel vm);
  }
}
