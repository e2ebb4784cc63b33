/*
 * Supplies KeyModule's class-name string as a Dagger Factory, rejecting a null result and sharing
 * one factory instance.
 */
package vn.pelrevex.feature.auth.scanCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginScanImeiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
