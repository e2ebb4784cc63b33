/*
 * Declares the hook through which AccountFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
