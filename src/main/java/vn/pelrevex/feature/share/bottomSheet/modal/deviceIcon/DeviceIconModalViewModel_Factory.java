/*
 * Builds DeviceIconModalViewModel objects for Dagger from six providers captured at construction.
 * Each get() reads every provider once: the AccountUseCase provider feeds the constructor, and the
 * other five fill the fields inherited from CommonViewModel through the static setters in
 * CommonViewModel_MembersInjector. create() is the static way to wire the factory, and
 * newInstance() runs the constructor alone without field injection. Nothing is cached, so every
 * get() call yields a new view model.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceIconModalViewModel_Factory implements Factory<DeviceIconModalViewModel> {
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceIconModalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DeviceIconModalViewModel get() {
    // Construction comes first because the setters below need an instance; each provider's get()
    // may return a fresh or shared object depending on that binding's scope.
    DeviceIconModalViewModel instance = newInstance(useCaseProvider.get());
    // These five calls repeat DeviceIconModalViewModel_MembersInjector.injectMembers exactly, so a
    // change to the inherited fields must be made in both files to keep them in step.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are not null-checked here, so a null one
   * only fails when get() runs.
   */
  public static DeviceIconModalViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceIconModalViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Runs the constructor only; an object made this way has none of the five CommonViewModel fields
   * set by this method.
   */
  public static DeviceIconModalViewModel newInstance(AccountUseCase auc) {
    return new DeviceIconModalViewModel(auc);
  }
}
