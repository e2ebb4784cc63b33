/*
 * Lets the dependency graph fill the injected members of a TimeZoneModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

public interface TimeZoneModalBottomSheetFragment_GeneratedInjector {
  void injectTimeZoneModalBottomSheetFragment(TimeZoneModalBottomSheetFragment timeZoneModalBottomSheetFragment);
}
