/*
 * Sets the toaster field of a BaseComposeFragment from a Toaster provider; injectMembers fetches a
 * Toaster on each call and hands it to the static injectToaster, which other code can also call
 * directly with a Toaster it already holds.
 */
package vn.pelrevex.galaxy.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.util.Toaster;

public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {
  private final Provider<Toaster> toasterProvider;

  public BaseComposeFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<BaseComposeFragment> create(Provider<Toaster> toasterProvider) {
    return new BaseComposeFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(BaseComposeFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectToaster(BaseComposeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
