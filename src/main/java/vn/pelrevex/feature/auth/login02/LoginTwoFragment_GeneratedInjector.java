/*
 * Declares the component method that injects dependencies into a LoginTwoFragment.
 */
package vn.pelrevex.feature.auth.login02;

public interface LoginTwoFragment_GeneratedInjector {
  void injectLoginTwoFragment(LoginTwoFragment loginTwoFragment);
}
