/*
 * Declares the single callback that injects dependencies into a ChangeUsernameFragment instance.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername;

public interface ChangeUsernameFragment_GeneratedInjector {
  void injectChangeUsernameFragment(ChangeUsernameFragment changeUsernameFragment);
}
