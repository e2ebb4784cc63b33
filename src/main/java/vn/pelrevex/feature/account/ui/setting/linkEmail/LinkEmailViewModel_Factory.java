/*
 * Builds LinkEmailViewModel instances for Dagger. The account use case is passed to the
 * constructor, and five further dependencies are then set through CommonViewModel_MembersInjector.
 * All six providers are kept for the factory's lifetime and asked again on every get(), so sharing
 * between view models follows each provider's own scope.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class LinkEmailViewModel_Factory implements Factory<LinkEmailViewModel> {
  /**
   * This provider feeds the only constructor argument. The remaining five serve the setter calls
   * in get().
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public LinkEmailViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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
  public LinkEmailViewModel get() {
    // The view model has to exist before the setters below can write into it.
    LinkEmailViewModel instance = newInstance(useCaseProvider.get());
    // These calls follow the same order as LinkEmailViewModel_MembersInjector.injectMembers, so
    // both paths produce the same state.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    // If a provider throws, the setters before it have already run and the rest are skipped.
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point matching the constructor. It stores the providers without calling them, so
   * nothing is created until get().
   */
  public static LinkEmailViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new LinkEmailViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Passes only the constructor argument. Direct callers must perform the five injections
   * themselves, as get() does, or the view model never gets those dependencies.
   */
  public static LinkEmailViewModel newInstance(AccountUseCase auc) {
    return new LinkEmailViewModel(auc);
  }
}
