package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.AuthApiService;
import vn.pelrevex.domain.repository.AuthRepository;

/**
 * Calls RepositoryModule.provideRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthApiService> apiServiceProvider;

  public RepositoryModule_ProvideRepositoryFactory(RepositoryModule module, Provider<AuthApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(RepositoryModule module, Provider<AuthApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static AuthRepository provideRepository(RepositoryModule instance, AuthApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(apiService));
  }
}
