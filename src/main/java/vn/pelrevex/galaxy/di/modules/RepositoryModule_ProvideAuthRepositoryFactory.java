/*
 * Supplies AuthRepository bindings: get() pulls an AuthApiService from apiServiceProvider and
 * hands it, with the stored module, to provideAuthRepository. A component builds one factory
 * through create and calls get() whenever the type is needed.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.AuthApiService;
import vn.pelrevex.domain.repository.AuthRepository;

/**
 * Calls RepositoryModule.provideAuthRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  /**
   * Read on every get(), so whether the same service is passed each time depends on how the
   * component scopes AuthApiService.
   */
  private final Provider<AuthApiService> apiServiceProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module, Provider<AuthApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module, Provider<AuthApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiServiceProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, AuthApiService apiService) {
    // A null result from the module fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(apiService));
  }
}
