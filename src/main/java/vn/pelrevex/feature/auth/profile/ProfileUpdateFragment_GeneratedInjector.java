/*
 * Declares the component method that injects dependencies into a ProfileUpdateFragment.
 */
package vn.pelrevex.feature.auth.profile;

public interface ProfileUpdateFragment_GeneratedInjector {
  void injectProfileUpdateFragment(ProfileUpdateFragment profileUpdateFragment);
}
