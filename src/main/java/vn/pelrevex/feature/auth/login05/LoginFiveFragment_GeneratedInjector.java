/*
 * Declares the component method that injects dependencies into a LoginFiveFragment.
 */
package vn.pelrevex.feature.auth.login05;

public interface LoginFiveFragment_GeneratedInjector {
  void injectLoginFiveFragment(LoginFiveFragment loginFiveFragment);
}
