/*
 * Builds a NoticeDetailModalViewModel in two stages. First it passes an AccountUseCase and a
 * LastNoticeRepository to the constructor, then it sets five more dependencies on the new instance
 * through CommonViewModel_MembersInjector. Each dependency comes from its own Provider, which is
 * held in a final field from construction and asked for a value on every get() call. The static
 * create() and newInstance() helpers let callers build the factory, or the bare view model,
 * without going through get().
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.local.LastNoticeRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class NoticeDetailModalViewModel_Factory implements Factory<NoticeDetailModalViewModel> {
  /**
   * Only this provider and the next one feed the constructor; the other five serve only the
   * injections that get() makes after construction.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<LastNoticeRepository> lastNoticeRepositoryProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public NoticeDetailModalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lastNoticeRepositoryProvider = lastNoticeRepositoryProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public NoticeDetailModalViewModel get() {
    // The instance has to exist before the injection calls below, because each of them takes it as
    // its target.
    NoticeDetailModalViewModel instance = newInstance(useCaseProvider.get(), lastNoticeRepositoryProvider.get());
    // The five injections run in this fixed order, and each calls get() on its provider at that
    // moment; the factory keeps no value between calls.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static NoticeDetailModalViewModel_Factory create(
      Provider<AccountUseCase> useCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new NoticeDetailModalViewModel_Factory(useCaseProvider, lastNoticeRepositoryProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Builds the view model from auc and repository alone, so the result lacks the five members that
   * get() injects afterwards.
   */
  public static NoticeDetailModalViewModel newInstance(AccountUseCase auc,
      LastNoticeRepository repository) {
    return new NoticeDetailModalViewModel(auc, repository);
  }
}
