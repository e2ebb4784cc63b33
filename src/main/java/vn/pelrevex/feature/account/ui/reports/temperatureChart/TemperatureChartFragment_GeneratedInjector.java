/*
 * Declares the one method through which a TemperatureChartFragment receives its injected
 * dependencies.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart;

public interface TemperatureChartFragment_GeneratedInjector {
  void injectTemperatureChartFragment(TemperatureChartFragment temperatureChartFragment);
}
