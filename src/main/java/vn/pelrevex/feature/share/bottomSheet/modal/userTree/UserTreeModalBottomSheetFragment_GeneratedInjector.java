/*
 * Declares the one method that supplies a UserTreeModalBottomSheetFragment with its dependencies.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree;

public interface UserTreeModalBottomSheetFragment_GeneratedInjector {
  void injectUserTreeModalBottomSheetFragment(
      UserTreeModalBottomSheetFragment userTreeModalBottomSheetFragment);
}
