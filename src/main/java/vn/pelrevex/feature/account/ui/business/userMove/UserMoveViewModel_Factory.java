/*
 * Builds a UserMoveViewModel for Dagger in two steps. It first constructs the view model with an
 * AccountUseCase, then sets five more dependencies on it through CommonViewModel_MembersInjector.
 * The factory keeps six providers from its constructor, and each call to get asks every provider
 * once and returns a new view model. The static create and newInstance methods let callers build
 * the factory, or a bare view model, without going through get.
 */
package vn.pelrevex.feature.account.ui.business.userMove;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class UserMoveViewModel_Factory implements Factory<UserMoveViewModel> {
  /**
   * This is the only dependency passed to the view model's constructor; the other five providers
   * feed member injection after construction.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public UserMoveViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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
  public UserMoveViewModel get() {
    // The constructor receives just the AccountUseCase, so any code in it runs before the five
    // values below are set.
    UserMoveViewModel instance = newInstance(useCaseProvider.get());
    // Each line hands a fresh provider result to CommonViewModel_MembersInjector. The order
    // matches UserMoveViewModel_MembersInjector.injectMembers, so both paths fill the view model
    // the same way.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without calling them, so nothing is resolved until get runs.
   */
  public static UserMoveViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new UserMoveViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Skips member injection: the returned view model has only its AccountUseCase, so a caller must
   * inject the rest, for example with UserMoveViewModel_MembersInjector.
   */
  public static UserMoveViewModel newInstance(AccountUseCase useCase) {
    return new UserMoveViewModel(useCase);
  }
}
