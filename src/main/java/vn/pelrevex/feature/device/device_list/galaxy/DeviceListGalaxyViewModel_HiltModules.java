/*
 * Registers DeviceListGalaxyViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to the key set.
 */
package vn.pelrevex.feature.device.device_list.galaxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceListGalaxyViewModel_HiltModules {
  private DeviceListGalaxyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, since both name the same
     * entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyViewModel")
    public abstract ViewModel binds(DeviceListGalaxyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set, not to the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyViewModel";
    }
  }
}
