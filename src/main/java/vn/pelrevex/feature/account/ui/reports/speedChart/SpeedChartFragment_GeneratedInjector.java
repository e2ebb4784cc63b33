/*
 * Declares one method through which a SpeedChartFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

public interface SpeedChartFragment_GeneratedInjector {
  void injectSpeedChartFragment(SpeedChartFragment speedChartFragment);
}
