/*
 * Builds EmailConfirmModalViewModel instances for Dagger. get() constructs the view model from an
 * AccountUseCase, then sets the five members it inherits, through CommonViewModel_MembersInjector.
 * The six providers are captured once, by the constructor or by create(), and are read again on
 * every get(). So each call yields a new view model whose dependencies are exactly as shared or as
 * fresh as those providers make them. newInstance is where construction happens, so constructor
 * changes belong there.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class EmailConfirmModalViewModel_Factory implements Factory<EmailConfirmModalViewModel> {
  /**
   * Feeds the only constructor argument; the other five providers are used solely for member
   * injection after construction.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public EmailConfirmModalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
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

  @Override
  public EmailConfirmModalViewModel get() {
    // Construction has to come first because the member injections below need an existing instance
    // to write into.
    EmailConfirmModalViewModel instance = newInstance(useCaseProvider.get());
    // Each provider is asked again on every get(), so an object is reused across calls only if the
    // provider itself hands back the same one.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static EmailConfirmModalViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new EmailConfirmModalViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Static so callers can build the view model from an AccountUseCase they already hold; it does
   * no member injection, so the five inherited members are left unset.
   */
  public static EmailConfirmModalViewModel newInstance(AccountUseCase auc) {
    return new EmailConfirmModalViewModel(auc);
  }
}
