/*
 * Declares the component method that injects dependencies into a ForgotPasswordFragment.
 */
package vn.pelrevex.feature.auth.forgot;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
