/*
 * Builds a CommandTemplateViewModel for Dagger. get() calls the no-argument constructor, then
 * takes one value from each of five stored providers and hands it to
 * CommonViewModel_MembersInjector to set on the new object. The providers are set once in the
 * constructor and are queried again on every get() call, so each view model receives what they
 * return at that moment. Because nothing reaches the constructor, the view model cannot rely on
 * these dependencies until get() has completed the injection.
 */
package vn.pelrevex.feature.device.commandtemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class CommandTemplateViewModel_Factory implements Factory<CommandTemplateViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public CommandTemplateViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public CommandTemplateViewModel get() {
    // Construction has to come first, since the five calls below write into this instance; the
    // constructor itself runs with these dependencies still unset.
    CommandTemplateViewModel instance = newInstance();
    // Each call asks its provider for a value. A provider that throws aborts get() before the
    // return, so the partly injected object is never returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. No provider is called here; they are only kept for later
   * get() calls.
   */
  public static CommandTemplateViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new CommandTemplateViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Bare construction without any injection. Using this alone yields a view model whose common
   * dependencies are left unset.
   */
  public static CommandTemplateViewModel newInstance() {
    return new CommandTemplateViewModel();
  }
}
