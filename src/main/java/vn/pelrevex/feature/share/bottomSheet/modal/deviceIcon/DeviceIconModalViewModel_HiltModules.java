/*
 * Registers DeviceIconModalViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in a map keyed by the class's fully qualified name, and KeyModule adds the same name to
 * the key set. Both strings have to match exactly, so renaming or moving the class means updating
 * both, or the key lookup will not find the view model.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeviceIconModalViewModel_HiltModules {
  private DeviceIconModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalViewModel")
    public abstract ViewModel binds(DeviceIconModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalViewModel";
    }
  }
}
