/*
 * Declares the single hook through which UserAddFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.business.userAdd;

public interface UserAddFragment_GeneratedInjector {
  void injectUserAddFragment(UserAddFragment userAddFragment);
}
