/*
 * Declares one method that injects dependencies into a given UserMoveFragment.
 */
package vn.pelrevex.feature.account.ui.business.userMove;

public interface UserMoveFragment_GeneratedInjector {
  void injectUserMoveFragment(UserMoveFragment userMoveFragment);
}
