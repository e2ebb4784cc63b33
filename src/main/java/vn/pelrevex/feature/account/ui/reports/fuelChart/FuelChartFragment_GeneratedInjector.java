/*
 * Declares one method through which a FuelChartFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart;

public interface FuelChartFragment_GeneratedInjector {
  void injectFuelChartFragment(FuelChartFragment fuelChartFragment);
}
