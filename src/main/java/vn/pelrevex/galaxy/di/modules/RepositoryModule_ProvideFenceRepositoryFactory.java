/*
 * Supplies FenceRepository by fetching a FenceApiService and handing it to provideFenceRepository
 * on the stored module. The component creates the factory with create and calls get() each time a
 * FenceRepository is requested.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.FenceApiService;
import vn.pelrevex.domain.repository.FenceRepository;

/**
 * Calls RepositoryModule.provideFenceRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideFenceRepositoryFactory implements Factory<FenceRepository> {
  private final RepositoryModule module;

  /**
   * Read inside get(); constructing the factory never touches this provider.
   */
  private final Provider<FenceApiService> apiServiceProvider;

  public RepositoryModule_ProvideFenceRepositoryFactory(RepositoryModule module, Provider<FenceApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FenceRepository get() {
    return provideFenceRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideFenceRepositoryFactory create(RepositoryModule module, Provider<FenceApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideFenceRepositoryFactory(module, apiServiceProvider);
  }

  public static FenceRepository provideFenceRepository(RepositoryModule instance, FenceApiService apiService) {
    // Null from the module is rejected here with NullPointerException; otherwise the module's
    // return value is passed back unchanged to get() or a direct caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFenceRepository(apiService));
  }
}
