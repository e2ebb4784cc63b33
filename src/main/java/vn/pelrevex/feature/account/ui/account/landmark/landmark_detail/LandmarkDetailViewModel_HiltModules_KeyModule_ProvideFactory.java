/*
 * Gives Dagger the LandmarkDetailViewModel key string through one shared, stateless factory whose
 * get() delegates to the static provide().
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(LandmarkDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is created
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
