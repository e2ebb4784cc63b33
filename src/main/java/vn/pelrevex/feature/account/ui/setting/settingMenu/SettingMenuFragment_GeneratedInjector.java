/*
 * Declares the one hook through which a SettingMenuFragment receives its dependencies.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu;

public interface SettingMenuFragment_GeneratedInjector {
  void injectSettingMenuFragment(SettingMenuFragment settingMenuFragment);
}
