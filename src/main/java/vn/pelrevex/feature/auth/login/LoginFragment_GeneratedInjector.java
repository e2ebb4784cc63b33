/*
 * Declares the component method that injects dependencies into a LoginFragment.
 */
package vn.pelrevex.feature.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
