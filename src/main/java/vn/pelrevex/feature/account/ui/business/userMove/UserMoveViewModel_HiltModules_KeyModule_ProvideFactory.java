/*
 * Supplies UserMoveViewModel's key string to Dagger by delegating to KeyModule.provide, sharing
 * one factory instance among all callers.
 */
package vn.pelrevex.feature.account.ui.business.userMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(UserMoveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first create call, giving lazy creation without locking.
   */
  private static final class InstanceHolder {
    private static final UserMoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
