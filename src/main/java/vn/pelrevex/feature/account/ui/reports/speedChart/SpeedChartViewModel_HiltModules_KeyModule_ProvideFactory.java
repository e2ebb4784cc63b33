/*
 * Wraps KeyModule.provide() in a Dagger Factory of String so the key can be obtained through a
 * provider. With no state to hold, the factory is shared as one instance.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws on a null result; the constant returned by the module never
   * causes that.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpeedChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder is first loaded, which happens on the first create()
   * call; class initialization runs only once, so every caller receives the same object.
   */
  private static final class InstanceHolder {
    private static final SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
