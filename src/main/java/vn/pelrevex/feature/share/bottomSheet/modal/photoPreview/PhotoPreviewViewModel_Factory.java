/*
 * Builds PhotoPreviewViewModel instances for Dagger in two steps. The device use case goes through
 * the constructor, and then the five CommonViewModel dependencies are set as members on the new
 * object. Each get call asks every provider for a value, so the instance receives whatever each
 * provider's scope yields at that moment. The static create and newInstance methods let a
 * component build the factory, or the bare view model, without the member step.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  /**
   * This is the only dependency passed to the view model's constructor; the other five providers
   * feed member injection.
   */
  private final Provider<DeviceUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public PhotoPreviewViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PhotoPreviewViewModel get() {
    // Construction must come first because the member injections below need an existing instance.
    // A view model returned by newInstance alone has none of the five members set.
    PhotoPreviewViewModel instance = newInstance(useCaseProvider.get());
    // The five injections run in a fixed order through CommonViewModel_MembersInjector, the same
    // order PhotoPreviewViewModel_MembersInjector uses, so both paths leave the instance in the
    // same state.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static PhotoPreviewViewModel_Factory create(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new PhotoPreviewViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static PhotoPreviewViewModel newInstance(DeviceUseCase duc) {
    return new PhotoPreviewViewModel(duc);
  }
}
