/*
 * Registers DeviceActionViewModel with Hilt's view model lookup. BindsModule binds the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to the key set.
 */
package vn.pelrevex.feature.device.device_action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceActionViewModel_HiltModules {
  private DeviceActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.device_action.DeviceActionViewModel")
    public abstract ViewModel binds(DeviceActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey in BindsModule character for character, or this
     * view model's key and map entry would not match.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.device_action.DeviceActionViewModel";
    }
  }
}
