/*
 * Supplies UserResetPasswordViewModel's key string to Dagger by delegating to KeyModule.provide,
 * with one shared factory instance serving every caller.
 */
package vn.pelrevex.feature.account.ui.business.userReset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(UserResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first create call, giving lazy creation of the single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
