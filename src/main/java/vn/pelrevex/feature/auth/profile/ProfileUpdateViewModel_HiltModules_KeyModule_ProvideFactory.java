/*
 * Exposes KeyModule's class-name string as a Dagger Factory through one shared instance created
 * lazily by a holder class.
 */
package vn.pelrevex.feature.auth.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws if the provides method returns
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileUpdateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create first runs, and JVM class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
