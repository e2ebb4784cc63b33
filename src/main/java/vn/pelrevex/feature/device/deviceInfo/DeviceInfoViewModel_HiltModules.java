/*
 * Registers DeviceInfoViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package vn.pelrevex.feature.device.deviceInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceInfoViewModel_HiltModules {
  private DeviceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.deviceInfo.DeviceInfoViewModel")
    public abstract ViewModel binds(DeviceInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey in BindsModule exactly, or the key set and the map
     * would not line up for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.deviceInfo.DeviceInfoViewModel";
    }
  }
}
