/*
 * Declares the one hook that injects dependencies into a SplashScreenActivity.
 */
package vn.pelrevex.galaxy.ui.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
