/*
 * Supplies the DeviceMoveViewModel key string as a Factory by delegating to KeyModule.provide(),
 * with one stateless shared instance held in InstanceHolder.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceMoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceMoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a provider method may not yield null
    // here.
    return Preconditions.checkNotNullFromProvides(DeviceMoveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created when create() first touches this class, and Java class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeviceMoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
