/*
 * Declares the single method through which a ProfileEditFragment receives its injected
 * dependencies.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
