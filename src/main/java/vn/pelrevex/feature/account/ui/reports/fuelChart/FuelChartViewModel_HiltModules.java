/*
 * Registers FuelChartViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into the HiltViewModelMap-qualified map of ViewModel under a
 * string key, and KeyModule adds the same string to the matching key set. Both strings are the
 * class's fully qualified name, so they have to stay identical and follow the class if it is
 * renamed or moved. The outer class and both module classes have private constructors and are
 * never instantiated.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FuelChartViewModel_HiltModules {
  private FuelChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartViewModel")
    public abstract ViewModel binds(FuelChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this module always adds exactly this one string to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartViewModel";
    }
  }
}
