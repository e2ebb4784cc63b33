/*
 * Supplies a BaseMapFragment's toaster field from a Toaster Provider, for any view binding type
 * VB. injectMembers resolves one Toaster per call and hands it to the static injectToaster, which
 * only assigns the field and can also be called on its own.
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
public final class BaseMapFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMapFragment<VB>> {
  private final Provider<Toaster> toasterProvider;

  public BaseMapFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseMapFragment<VB>> create(
      Provider<Toaster> toasterProvider) {
    return new BaseMapFragment_MembersInjector<VB>(toasterProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment<VB> instance) {
    // Provider.get runs on every injection, so whether map fragments share one Toaster depends on
    // how the provider is bound.
    injectToaster(instance, toasterProvider.get());
  }

  public static <VB extends ViewBinding> void injectToaster(BaseMapFragment<VB> instance,
      Toaster toaster) {
    // Overwrites any toaster already set on the instance.
    instance.toaster = toaster;
  }
}
