/*
 * Declares one method that injects dependencies into a given UserResetPasswordFragment.
 */
package vn.pelrevex.feature.account.ui.business.userReset;

public interface UserResetPasswordFragment_GeneratedInjector {
  void injectUserResetPasswordFragment(UserResetPasswordFragment userResetPasswordFragment);
}
