/*
 * Registers TemperatureChartViewModel with Hilt's view-model lookup under its fully qualified
 * class name. KeyModule adds that name to the key set, and BindsModule maps the same name to the
 * view model binding. Both string literals must stay identical for the key set and the map to
 * refer to the same entry.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TemperatureChartViewModel_HiltModules {
  private TemperatureChartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartViewModel")
    public abstract ViewModel binds(TemperatureChartViewModel vm);
  }
}
