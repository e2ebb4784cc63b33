/*
 * Registers TripDetailViewModel with Hilt's view-model lookup. BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TripDetailViewModel_HiltModules {
  private TripDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailViewModel")
    public abstract ViewModel binds(TripDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailViewModel";
    }
  }
}
