/*
 * Registers DeviceListAdvancedViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into a map of ViewModel, and KeyModule adds the same
 * name to the key set.
 */
package vn.pelrevex.feature.device.device_list.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceListAdvancedViewModel_HiltModules {
  private DeviceListAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(). Changing one literal
     * without the other leaves the map entry and the key-set entry out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedViewModel")
    public abstract ViewModel binds(DeviceListAdvancedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedViewModel";
    }
  }
}
