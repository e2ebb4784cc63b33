/*
 * Registers FuelChangeViewModel for Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map under a string key, and KeyModule contributes that same string to a key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FuelChangeViewModel_HiltModules {
  private FuelChangeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeViewModel")
    public abstract ViewModel binds(FuelChangeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeViewModel";
    }
  }
}
