/*
 * Builds TimeZoneModalViewModel instances for the Dagger graph. get() asks the AccountUseCase
 * provider for the one constructor argument, then sets five more dependencies on the new instance
 * through the static setters of CommonViewModel_MembersInjector. All six providers are stored at
 * construction, and each get() call asks every one of them again, so whether instances share a
 * dependency depends on that provider's scope. create() wires the providers without resolving any
 * of them, and newInstance() performs only the constructor call.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class TimeZoneModalViewModel_Factory implements Factory<TimeZoneModalViewModel> {
  /**
   * Feeds only the constructor argument; the other five providers serve member injection once the
   * object exists.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public TimeZoneModalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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
  public TimeZoneModalViewModel get() {
    // The constructor must run first because the member setters below need an existing instance;
    // returning before them would hand out a view model lacking its common dependencies.
    TimeZoneModalViewModel instance = newInstance(useCaseProvider.get());
    // These setters come from the CommonViewModel injector, not from one for this class, so these
    // five dependencies belong to the shared base.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point for the graph; it only stores the providers, so nothing is resolved until
   * get() is called.
   */
  public static TimeZoneModalViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new TimeZoneModalViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Runs the constructor alone; a caller using this directly must still set the five common
   * members, as get() does.
   */
  public static TimeZoneModalViewModel newInstance(AccountUseCase useCase) {
    return new TimeZoneModalViewModel(useCase);
  }
}
