/*
 * Gives Dagger the String key of AccountViewModel, with get and the static provide both reading
 * AccountViewModel_HiltModules.KeyModule.provide(). checkNotNullFromProvides throws if that method
 * returns null, so a null key never reaches callers.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountViewModel key string. create() always returns the one shared instance.
 */
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
