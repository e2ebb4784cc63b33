/*
 * Declares one method that takes a SwitchAccountFragment and injects its members.
 */
package vn.pelrevex.feature.auth.switchAccount;

public interface SwitchAccountFragment_GeneratedInjector {
  void injectSwitchAccountFragment(SwitchAccountFragment switchAccountFragment);
}
