/*
 * Declares one method that takes a LoginScanImeiFragment and injects its members.
 */
package vn.pelrevex.feature.auth.scanCode;

public interface LoginScanImeiFragment_GeneratedInjector {
  void injectLoginScanImeiFragment(LoginScanImeiFragment loginScanImeiFragment);
}
