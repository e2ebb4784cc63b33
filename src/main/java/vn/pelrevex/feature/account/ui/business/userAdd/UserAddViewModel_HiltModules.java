/*
 * Registers UserAddViewModel with Hilt's view model lookup: KeyModule adds the class name to the
 * key set, and BindsModule maps that same string to the view model. Both strings must match each
 * other and the fully qualified class name.
 */
package vn.pelrevex.feature.account.ui.business.userAdd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserAddViewModel_HiltModules {
  private UserAddViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.business.userAdd.UserAddViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.business.userAdd.UserAddViewModel")
    public abstract ViewModel binds(UserAddViewModel vm);
  }
}
