/*
 * Supplies the view model's key string as a Dagger Factory; get() and the static provide() both
 * route through KeyModule.provide and a null check.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provide method returns null.
    return Preconditions.checkNotNullFromProvides(EmailConfirmModalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create(), so the one stateless instance is made lazily,
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
