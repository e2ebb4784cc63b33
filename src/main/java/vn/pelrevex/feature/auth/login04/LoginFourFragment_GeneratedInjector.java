/*
 * Declares the component method that injects dependencies into a LoginFourFragment.
 */
package vn.pelrevex.feature.auth.login04;

public interface LoginFourFragment_GeneratedInjector {
  void injectLoginFourFragment(LoginFourFragment loginFourFragment);
}
