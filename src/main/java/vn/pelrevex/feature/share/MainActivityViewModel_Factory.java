/*
 * Builds a MainActivityViewModel for Dagger in two steps. get() first pulls three values from
 * their providers and passes them to the constructor, then pulls five more and writes each into
 * the new object through the static setters of CommonViewModel_MembersInjector. Each get() call
 * asks every provider again and calls the constructor again, so every call yields a new view
 * model; whether the dependencies inside are shared depends on how the providers are scoped.
 * create() wraps a set of eight providers in a factory, and newInstance() is the bare constructor
 * call that get() relies on.
 */
package vn.pelrevex.feature.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.local.LastNoticeRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AppPreferenceUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // The first three providers feed the constructor; the last five feed field injection after
  // construction, so a new dependency must go into the matching group.
  private final Provider<AppPreferenceUseCase> prefUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<LastNoticeRepository> lastNoticeRepositoryProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public MainActivityViewModel_Factory(Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.lastNoticeRepositoryProvider = lastNoticeRepositoryProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  // Order matters here: the inject calls need an object to write into, so construction comes
  // first, and until all five run those fields hold only what the constructor left.
  @Override
  public MainActivityViewModel get() {
    MainActivityViewModel instance = newInstance(prefUseCaseProvider.get(), accountUseCaseProvider.get(), lastNoticeRepositoryProvider.get());
    // The five setters run in the same order as in MainActivityViewModel_MembersInjector, keeping
    // both paths consistent; each provider's get() may build or fetch its value at this point.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is asked for a value until get() is called on the
  // returned factory.
  public static MainActivityViewModel_Factory create(
      Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new MainActivityViewModel_Factory(prefUseCaseProvider, accountUseCaseProvider, lastNoticeRepositoryProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  // Skips field injection entirely, so a view model made only through this method lacks the five
  // injected dependencies unless the caller sets them.
  public static MainActivityViewModel newInstance(AppPreferenceUseCase apuc, AccountUseCase auc,
      LastNoticeRepository lnr) {
    return new MainActivityViewModel(apuc, auc, lnr);
  }
}
