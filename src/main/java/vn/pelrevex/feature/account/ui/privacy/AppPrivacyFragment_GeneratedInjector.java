/*
 * Declares the single method through which an AppPrivacyFragment receives its injected members.
 */
package vn.pelrevex.feature.account.ui.privacy;

public interface AppPrivacyFragment_GeneratedInjector {
  void injectAppPrivacyFragment(AppPrivacyFragment appPrivacyFragment);
}
