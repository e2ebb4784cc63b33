/*
 * Wraps KeyModule's key string in a Dagger Factory. A single stateless instance is shared through
 * a holder class that loads on the first create() call.
 */
package vn.pelrevex.feature.share.ui.userTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTreeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTreeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes an immediate exception here rather than an entry with
    // no key.
    return Preconditions.checkNotNullFromProvides(UserTreeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserTreeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTreeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
