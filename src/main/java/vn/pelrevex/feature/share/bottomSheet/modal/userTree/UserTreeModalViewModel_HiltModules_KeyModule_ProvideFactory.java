/*
 * Supplies the view model's key string from KeyModule.provide, wrapped in a not-null check,
 * through one shared factory object.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class creates it only when create first
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserTreeModalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
