/*
 * Registers LandmarkDetailViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LandmarkDetailViewModel_HiltModules {
  private LandmarkDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.LandmarkDetailViewModel")
    public abstract ViewModel binds(LandmarkDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.LandmarkDetailViewModel";
    }
  }
}
