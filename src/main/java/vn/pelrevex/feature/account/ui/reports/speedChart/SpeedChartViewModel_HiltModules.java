/*
 * Registers SpeedChartViewModel with Hilt's view-model lookup by way of two Dagger modules.
 * BindsModule contributes the view model, typed as ViewModel, to the HiltViewModelMap map under a
 * string key, and KeyModule adds that same string to the HiltViewModelMap key set. Both literals
 * are the class's fully qualified name and have to stay equal to each other and to the class's
 * real name after any rename or move. All three classes here have private constructors and are
 * never instantiated.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SpeedChartViewModel_HiltModules {
  private SpeedChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartViewModel")
    public abstract ViewModel binds(SpeedChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed string, so this module always contributes exactly this one key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartViewModel";
    }
  }
}
