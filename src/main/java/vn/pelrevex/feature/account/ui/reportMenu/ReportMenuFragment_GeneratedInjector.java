/*
 * Declares one method that takes a ReportMenuFragment to inject into.
 */
package vn.pelrevex.feature.account.ui.reportMenu;

public interface ReportMenuFragment_GeneratedInjector {
  void injectReportMenuFragment(ReportMenuFragment reportMenuFragment);
}
