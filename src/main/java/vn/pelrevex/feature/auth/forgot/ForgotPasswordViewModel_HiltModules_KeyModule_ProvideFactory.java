/*
 * Gives Dagger the String key of ForgotPasswordViewModel, and get and the static provide both read
 * ForgotPasswordViewModel_HiltModules.KeyModule.provide(). checkNotNullFromProvides throws on a
 * null result, so a null key is never returned.
 */
package vn.pelrevex.feature.auth.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ForgotPasswordViewModel key string. create() always returns the one shared instance.
 */
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes INSTANCE come into being only when create() first asks for it.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
