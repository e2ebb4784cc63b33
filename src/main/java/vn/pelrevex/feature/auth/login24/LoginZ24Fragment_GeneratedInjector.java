/*
 * Declares the component method that injects dependencies into a LoginZ24Fragment.
 */
package vn.pelrevex.feature.auth.login24;

public interface LoginZ24Fragment_GeneratedInjector {
  void injectLoginZ24Fragment(LoginZ24Fragment loginZ24Fragment);
}
