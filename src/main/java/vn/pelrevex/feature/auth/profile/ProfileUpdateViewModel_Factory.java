/*
 * Builds ProfileUpdateViewModel objects for Dagger in two steps: the constructor receives an
 * AccountUseCase, then five shared members are set through CommonViewModel_MembersInjector. The
 * six providers are stored at creation and not called until get runs. Each get call asks every
 * provider exactly once, so a scoped binding hands back its shared object and an unscoped one a
 * new object. The static create and newInstance helpers let a component build the factory, or the
 * bare view model, without an instance of this class.
 */
package vn.pelrevex.feature.auth.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ProfileUpdateViewModel_Factory implements Factory<ProfileUpdateViewModel> {
  /**
   * Supplies the only constructor argument. The AuthUseCase from authProvider is not passed to the
   * constructor; it goes in afterwards as an injected member.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ProfileUpdateViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Construction comes first because the member injections write into the existing object. The
   * instance is returned only after all five members are set, so callers never see it partly
   * injected.
   */
  @Override
  public ProfileUpdateViewModel get() {
    ProfileUpdateViewModel instance = newInstance(accountUseCaseProvider.get());
    // These five calls follow the order of the provider fields. Removing one leaves that member
    // without an injected value.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers and calls
   * none of them, so no dependency is created before get.
   */
  public static ProfileUpdateViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ProfileUpdateViewModel_Factory(accountUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Constructs the view model with only its AccountUseCase and skips member injection. A caller
   * using it has to set the shared members separately, for example through
   * ProfileUpdateViewModel_MembersInjector.
   */
  public static ProfileUpdateViewModel newInstance(AccountUseCase auc) {
    return new ProfileUpdateViewModel(auc);
  }
}
