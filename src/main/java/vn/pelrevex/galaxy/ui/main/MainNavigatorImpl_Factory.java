/*
 * Builds a MainNavigatorImpl around a Fragment taken from the provider, asking the provider afresh
 * on every get() call.
 */
package vn.pelrevex.galaxy.ui.main;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigatorImpl_Factory implements Factory<MainNavigatorImpl> {
  private final Provider<Fragment> fragmentProvider;

  public MainNavigatorImpl_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainNavigatorImpl get() {
    return newInstance(fragmentProvider.get());
  }

  public static MainNavigatorImpl_Factory create(Provider<Fragment> fragmentProvider) {
    return new MainNavigatorImpl_Factory(fragmentProvider);
  }

  /**
   * Static path for when the Fragment is already at hand; it skips the provider and always
   * constructs a new navigator.
   */
  public static MainNavigatorImpl newInstance(Fragment fragment) {
    return new MainNavigatorImpl(fragment);
  }
}
