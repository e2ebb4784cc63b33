/*
 * Registers LoginViewModel with Hilt's view model lookup under the key
 * "vn.pelrevex.feature.auth.common.LoginViewModel". BindsModule puts the instance into the
 * ViewModel map under that key, and KeyModule adds the same key to the key set. The two strings
 * must be identical for the pairing to hold.
 */
package vn.pelrevex.feature.auth.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoginViewModel_HiltModules {
  /**
   * A private constructor keeps this holder class from being instantiated.
   */
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.auth.common.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Must equal the StringKey on binds above.
      return "vn.pelrevex.feature.auth.common.LoginViewModel";
    }
  }
}
