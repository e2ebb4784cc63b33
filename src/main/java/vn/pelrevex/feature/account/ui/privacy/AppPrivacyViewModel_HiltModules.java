/*
 * Registers AppPrivacyViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map under its fully qualified class name, and KeyModule adds that same name to a key set. Both
 * strings must stay identical, because they name the same view model.
 */
package vn.pelrevex.feature.account.ui.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AppPrivacyViewModel_HiltModules {
  private AppPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.privacy.AppPrivacyViewModel")
    public abstract ViewModel binds(AppPrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.privacy.AppPrivacyViewModel";
    }
  }
}
