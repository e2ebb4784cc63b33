/*
 * Registers SwitchAccountViewModel with Hilt's view-model lookup. BindsModule adds it to a
 * ViewModel map keyed by its class name, and KeyModule adds the same name to a key set.
 */
package vn.pelrevex.feature.auth.switchAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SwitchAccountViewModel_HiltModules {
  private SwitchAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text here and the string returned by KeyModule.provide must match exactly,
     * because both name this one view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.auth.switchAccount.SwitchAccountViewModel")
    public abstract ViewModel binds(SwitchAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.auth.switchAccount.SwitchAccountViewModel";
    }
  }
}
