/*
 * Declares the single method through which a BusinessMenuFragment receives its injected
 * dependencies.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu;

public interface BusinessMenuFragment_GeneratedInjector {
  void injectBusinessMenuFragment(BusinessMenuFragment businessMenuFragment);
}
