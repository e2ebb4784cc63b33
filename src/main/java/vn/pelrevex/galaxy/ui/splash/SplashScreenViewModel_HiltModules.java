/*
 * Registers SplashScreenViewModel with Hilt's view model lookup: BindsModule puts the view model
 * into the HiltViewModelMap under its fully qualified class name, and KeyModule adds that same
 * string to the key set.
 */
package vn.pelrevex.galaxy.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.galaxy.ui.splash.SplashScreenViewModel")
    public abstract ViewModel binds(SplashScreenViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.galaxy.ui.splash.SplashScreenViewModel";
    }
  }
}
