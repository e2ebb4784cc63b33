/*
 * Registers ReportMenuViewModel with Hilt's ViewModel lookup: BindsModule puts the instance into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set.
 */
package vn.pelrevex.feature.account.ui.reportMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportMenuViewModel_HiltModules {
  private ReportMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.reportMenu.ReportMenuViewModel")
    public abstract ViewModel binds(ReportMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and the map will name different
      // entries.
      return "vn.pelrevex.feature.account.ui.reportMenu.ReportMenuViewModel";
    }
  }
}
