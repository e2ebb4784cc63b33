/*
 * Builds ForgotPasswordViewModel objects for Dagger in two steps: the constructor receives an
 * AuthUseCase, then five shared members are set through CommonViewModel_MembersInjector. The six
 * providers are stored at creation and not called until get runs. Each get call asks every
 * provider exactly once, so a scoped binding hands back its shared object and an unscoped one a
 * new object. The static create and newInstance helpers let a component build the factory, or the
 * bare view model, without an instance of this class.
 */
package vn.pelrevex.feature.auth.forgot;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Supplies the constructor argument. It is a separate provider from authProvider even though
   * both yield AuthUseCase, so the constructor value and the injected auth member can be different
   * objects when the binding is unscoped.
   */
  private final Provider<AuthUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Construction comes first because the member injections write into the existing object. The
   * instance is returned only after all five members are set, so callers never see it half
   * injected.
   */
  @Override
  public ForgotPasswordViewModel get() {
    ForgotPasswordViewModel instance = newInstance(useCaseProvider.get());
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
  public static ForgotPasswordViewModel_Factory create(Provider<AuthUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ForgotPasswordViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Constructs the view model with only its constructor dependency and skips member injection. A
   * caller using it has to set the shared members separately, for example through
   * ForgotPasswordViewModel_MembersInjector.
   */
  public static ForgotPasswordViewModel newInstance(AuthUseCase auc) {
    return new ForgotPasswordViewModel(auc);
  }
}
