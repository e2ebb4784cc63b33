/*
 * Registers UserMoveViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its class name, and KeyModule adds that same name to a
 * key set.
 */
package vn.pelrevex.feature.account.ui.business.userMove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserMoveViewModel_HiltModules {
  private UserMoveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns and the class's fully qualified
     * name, so moving or renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.business.userMove.UserMoveViewModel")
    public abstract ViewModel binds(UserMoveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.business.userMove.UserMoveViewModel";
    }
  }
}
