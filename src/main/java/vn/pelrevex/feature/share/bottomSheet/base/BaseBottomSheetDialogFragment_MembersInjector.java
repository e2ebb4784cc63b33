/*
 * Fills the toaster field of an already-created BaseBottomSheetDialogFragment from a Toaster
 * provider; injectMembers() asks the provider once per call and passes the result to
 * injectToaster().
 */
package vn.pelrevex.feature.share.bottomSheet.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.util.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<Toaster> toasterProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<Toaster> toasterProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  // Assigns the field directly, so toaster must stay reachable from this package; being static, it
  // can be called with a Toaster already in hand and no provider.
  public static void injectToaster(BaseBottomSheetDialogFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
