/*
 * Supplies the TemperatureChartViewModel key string from KeyModule.provide through the Factory
 * interface, using one shared, lazily created factory instance.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemperatureChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemperatureChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the shared instance is created only
    // once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result; the string literal returned by
    // KeyModule.provide is never null.
    return Preconditions.checkNotNullFromProvides(TemperatureChartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemperatureChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemperatureChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
