/*
 * Declares one method that fills the dependencies of an existing
 * EmailConfirmModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm;

public interface EmailConfirmModalBottomSheetFragment_GeneratedInjector {
  void injectEmailConfirmModalBottomSheetFragment(
      EmailConfirmModalBottomSheetFragment emailConfirmModalBottomSheetFragment);
}
