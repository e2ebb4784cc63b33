/*
 * Hilt entry point through which a ChangePasswordFragment receives its injected members.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword;

public interface ChangePasswordFragment_GeneratedInjector {
   void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
