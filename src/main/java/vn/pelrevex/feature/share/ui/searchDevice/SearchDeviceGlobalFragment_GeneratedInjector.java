/*
 * Declares the method through which Hilt injects a SearchDeviceGlobalFragment.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

public interface SearchDeviceGlobalFragment_GeneratedInjector {
  void injectSearchDeviceGlobalFragment(SearchDeviceGlobalFragment searchDeviceGlobalFragment);
}
