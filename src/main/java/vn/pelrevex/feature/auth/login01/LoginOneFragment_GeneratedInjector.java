/*
 * Declares the component method that injects dependencies into a LoginOneFragment.
 */
package vn.pelrevex.feature.auth.login01;

public interface LoginOneFragment_GeneratedInjector {
  void injectLoginOneFragment(LoginOneFragment loginOneFragment);
}
