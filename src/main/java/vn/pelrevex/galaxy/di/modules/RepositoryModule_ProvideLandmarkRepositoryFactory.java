/*
 * Produces LandmarkRepository instances: get() asks its provider for a LandmarkApiService, then
 * calls provideLandmarkRepository on the held module with it. The component wires the factory
 * through create, and direct callers holding a service can use the static method.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.LandmarkApiService;
import vn.pelrevex.domain.repository.LandmarkRepository;

/**
 * Calls RepositoryModule.provideLandmarkRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideLandmarkRepositoryFactory implements Factory<LandmarkRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on every get(); if the component does not scope LandmarkApiService, each call may
   * receive a new service.
   */
  private final Provider<LandmarkApiService> apiServiceProvider;

  public RepositoryModule_ProvideLandmarkRepositoryFactory(RepositoryModule module, Provider<LandmarkApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LandmarkRepository get() {
    return provideLandmarkRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideLandmarkRepositoryFactory create(RepositoryModule module, Provider<LandmarkApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideLandmarkRepositoryFactory(module, apiServiceProvider);
  }

  public static LandmarkRepository provideLandmarkRepository(RepositoryModule instance, LandmarkApiService apiService) {
    // checkNotNullFromProvides guards the module's result, throwing NullPointerException for null
    // so injected fields of this type are not left null.
    return Preconditions.checkNotNullFromProvides(instance.provideLandmarkRepository(apiService));
  }
}
