/*
 * Registers DeviceListBasicViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places it in a map of ViewModel, and KeyModule contributes that same name to
 * the key set.
 */
package vn.pelrevex.feature.device.device_list.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceListBasicViewModel_HiltModules {
  private DeviceListBasicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide(). Editing one literal alone
     * leaves the map entry and the key-set entry disagreeing.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.device_list.basic.DeviceListBasicViewModel")
    public abstract ViewModel binds(DeviceListBasicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.device_list.basic.DeviceListBasicViewModel";
    }
  }
}
