/*
 * Builds an AccountRepository for dependency injection by fetching an AccountApiService from its
 * provider and passing it to the module's provideAccountRepository method. The component makes one
 * factory through create and then calls get() for each request. The static method lets a caller
 * that already holds a service skip the provider.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.AccountApiService;
import vn.pelrevex.domain.repository.AccountRepository;

/**
 * Calls RepositoryModule.provideAccountRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * Stays unresolved until get() runs; the constructor only stores it, so the service does not
   * have to exist when the factory is built.
   */
  private final Provider<AccountApiService> apiServiceProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(RepositoryModule module, Provider<AccountApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(RepositoryModule module, Provider<AccountApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, apiServiceProvider);
  }

  public static AccountRepository provideAccountRepository(RepositoryModule instance, AccountApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // repository reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(apiService));
  }
}
