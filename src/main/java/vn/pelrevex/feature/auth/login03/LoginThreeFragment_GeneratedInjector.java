/*
 * Declares the component method that injects dependencies into a LoginThreeFragment.
 */
package vn.pelrevex.feature.auth.login03;

public interface LoginThreeFragment_GeneratedInjector {
  void injectLoginThreeFragment(LoginThreeFragment loginThreeFragment);
}
