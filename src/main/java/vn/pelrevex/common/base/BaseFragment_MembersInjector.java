/*
 * Supplies a BaseFragment's toaster field from a Toaster Provider, for any view binding type VB.
 * injectMembers resolves one Toaster per call and passes it to the static injectToaster, which
 * writes the field and can also be called directly with a ready instance.
 */
package vn.pelrevex.common.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.util.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<Toaster> toasterProvider;

  public BaseFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<Toaster> toasterProvider) {
    return new BaseFragment_MembersInjector<VB>(toasterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // Provider.get runs on every injection, so whether fragments share one Toaster depends on how
    // the provider is bound.
    injectToaster(instance, toasterProvider.get());
  }

  public static <VB extends ViewBinding> void injectToaster(BaseFragment<VB> instance,
      Toaster toaster) {
    // Overwrites any toaster already set on the instance.
    instance.toaster = toaster;
  }
}
