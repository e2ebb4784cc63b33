/*
 * Lets the dependency graph fill the injected members of a UserRoleModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole;

public interface UserRoleModalBottomSheetFragment_GeneratedInjector {
  void injectUserRoleModalBottomSheetFragment(UserRoleModalBottomSheetFragment userRoleModalBottomSheetFragment);
}
