/*
 * Registers SearchDeviceGlobalViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule puts the instance into the view-model map under that key, and KeyModule
 * adds the same string to the key set. Both literals must match each other and the class's real
 * name.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SearchDeviceGlobalViewModel_HiltModules {
  private SearchDeviceGlobalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalViewModel")
    public abstract ViewModel binds(SearchDeviceGlobalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalViewModel";
    }
  }
}
