/*
 * Declares the single callback that injects dependencies into a LinkEmailFragment instance.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

public interface LinkEmailFragment_GeneratedInjector {
  void injectLinkEmailFragment(LinkEmailFragment linkEmailFragment);
}
