/*
 * Supplies Dagger with the String key of ChangePasswordViewModel, and both get and the static
 * provide call ChangePasswordViewModel_HiltModules.KeyModule.provide(). A null result from that
 * method makes checkNotNullFromProvides throw instead of handing null onward.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChangePasswordViewModel key string. create() always returns the one shared instance.
 */
public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder class only when create() first reads INSTANCE, so the factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
