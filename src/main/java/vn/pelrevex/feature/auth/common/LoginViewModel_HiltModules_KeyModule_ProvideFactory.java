/*
 * Provides Dagger the String key of LoginViewModel, where get defers to the static provide and
 * provide reads LoginViewModel_HiltModules.KeyModule.provide(). If that returns null,
 * checkNotNullFromProvides throws rather than return it.
 */
package vn.pelrevex.feature.auth.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginViewModel key string. create() always returns the one shared instance.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
