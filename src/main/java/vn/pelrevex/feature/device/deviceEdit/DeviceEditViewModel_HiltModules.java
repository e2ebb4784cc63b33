/*
 * Registers DeviceEditViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map keyed by the class name, and KeyModule adds that same name to a key set.
 */
package vn.pelrevex.feature.device.deviceEdit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceEditViewModel_HiltModules {
  private DeviceEditViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the string returned by provide() must be identical, or the map entry and the
     * key set refer to different view models.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.deviceEdit.DeviceEditViewModel")
    public abstract ViewModel binds(DeviceEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.deviceEdit.DeviceEditViewModel";
    }
  }
}
