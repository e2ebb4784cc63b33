/*
 * Declares the method through which Hilt injects a UserTreeListFragment.
 */
package vn.pelrevex.feature.share.ui.userTree;

public interface UserTreeListFragment_GeneratedInjector {
  void injectUserTreeListFragment(UserTreeListFragment userTreeListFragment);
}
