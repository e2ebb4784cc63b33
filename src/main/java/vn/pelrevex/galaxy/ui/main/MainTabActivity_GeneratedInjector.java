/*
 * Declares the one hook that injects dependencies into a MainTabActivity.
 */
package vn.pelrevex.galaxy.ui.main;

public interface MainTabActivity_GeneratedInjector {
  void injectMainTabActivity(MainTabActivity mainTabActivity);
}
