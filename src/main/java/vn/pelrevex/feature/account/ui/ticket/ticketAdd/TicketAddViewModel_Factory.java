/*
 * Builds a TicketAddViewModel on each get() call. It passes an AccountUseCase to the constructor,
 * then sets five more members through CommonViewModel_MembersInjector. The six Providers are
 * stored at construction and queried afresh on every get(). Whether two view models share a
 * dependency therefore depends only on how each Provider is scoped.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class TicketAddViewModel_Factory implements Factory<TicketAddViewModel> {
  /**
   * This provider feeds only the constructor, and its type is AccountUseCase. The AuthUseCase for
   * the auth member comes separately from authProvider.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public TicketAddViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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
  public TicketAddViewModel get() {
    // The constructor runs before any member injection below. Code inside the constructor
    // therefore cannot rely on the five injected members.
    TicketAddViewModel instance = newInstance(useCaseProvider.get());
    // The order of these five calls matches TicketAddViewModel_MembersInjector.injectMembers. Keep
    // both in step when a member is added or removed.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * This static entry wraps the six providers in a new factory without calling any of them. Values
   * are fetched only when get() runs.
   */
  public static TicketAddViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new TicketAddViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Creates the view model from its constructor argument alone. The five members set in get() stay
   * unset until a caller injects them.
   */
  public static TicketAddViewModel newInstance(AccountUseCase auc) {
    return new TicketAddViewModel(auc);
  }
}
