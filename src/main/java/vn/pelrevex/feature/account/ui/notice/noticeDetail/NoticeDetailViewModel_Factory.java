/*
 * Builds NoticeDetailViewModel instances for Dagger. get() passes an AccountUseCase to the
 * constructor, then sets five more dependencies declared on the CommonViewModel base through
 * CommonViewModel_MembersInjector. Each dependency comes from its own Provider field. Each get()
 * call asks every provider once more, so whether instances are shared depends on how those
 * providers are bound.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class NoticeDetailViewModel_Factory implements Factory<NoticeDetailViewModel> {
  /**
   * Supplies the only constructor argument; the other five providers feed member injection after
   * construction.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public NoticeDetailViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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
  public NoticeDetailViewModel get() {
    // Construction must come first, because each injection below writes into this instance.
    NoticeDetailViewModel instance = newInstance(useCaseProvider.get());
    // Sets the base fields in a fixed order: common use case, fence, auth, last login repository,
    // then local storage, matching NoticeDetailViewModel_MembersInjector.injectMembers.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry for component wiring; same as calling the constructor with the same six
   * providers.
   */
  public static NoticeDetailViewModel_Factory create(
      Provider<AccountUseCase> useCaseProvider, Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new NoticeDetailViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Creates the view model with no member injection, so a caller using this directly must fill the
   * five base fields itself, as get() does.
   */
  public static NoticeDetailViewModel newInstance(AccountUseCase useCase) {
    return new NoticeDetailViewModel(useCase);
  }
}
