/*
 * Builds a CommandSendViewModel for Dagger. get() first calls the no-argument constructor, then
 * asks each of five providers for a value and passes it to CommonViewModel_MembersInjector to set
 * on the new object. The providers are fixed at construction and are read again on every get()
 * call, so each view model gets whatever those providers return at that moment. The constructor
 * receives none of these dependencies, so the view model cannot use them until get() has finished
 * injecting.
 */
package vn.pelrevex.feature.device.commandsend;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class CommandSendViewModel_Factory implements Factory<CommandSendViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public CommandSendViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public CommandSendViewModel get() {
    // Create the object first, because the five calls below write into this instance; any code run
    // during construction sees these dependencies unset.
    CommandSendViewModel instance = newInstance();
    // Each call asks its provider for a value. If a provider throws, get() exits before the
    // return, and the partly injected instance is never handed out.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are only stored here and are not called until
   * get().
   */
  public static CommandSendViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new CommandSendViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Plain construction with no injection. A caller using only this gets a view model whose common
   * dependencies are unset.
   */
  public static CommandSendViewModel newInstance() {
    return new CommandSendViewModel();
  }
}
