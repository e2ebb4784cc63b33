/*
 * Supplies the string that MainActivityViewModel_HiltModules.KeyModule provides, turning a null
 * from the module into an error. The factory keeps no state, so get() and provide() ask the module
 * again on each call.
 */
package vn.pelrevex.feature.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MainActivityViewModel key string. create() always returns the one shared instance.
 */
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE when create() first reads it, and class initialisation
   * ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
