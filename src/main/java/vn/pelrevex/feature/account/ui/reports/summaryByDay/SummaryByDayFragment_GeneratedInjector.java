/*
 * Declares the one method through which a SummaryByDayFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay;

public interface SummaryByDayFragment_GeneratedInjector {
  void injectSummaryByDayFragment(SummaryByDayFragment summaryByDayFragment);
}
