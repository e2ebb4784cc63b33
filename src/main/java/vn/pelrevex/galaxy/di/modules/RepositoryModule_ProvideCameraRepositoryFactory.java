/*
 * Produces CameraRepository instances by resolving a CameraApiService and giving it to the
 * module's provideCameraRepository. create is the entry point the component uses; get() fetches
 * the dependency first and only then calls the module.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.CameraApiService;
import vn.pelrevex.domain.repository.CameraRepository;

/**
 * Calls RepositoryModule.provideCameraRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideCameraRepositoryFactory implements Factory<CameraRepository> {
  private final RepositoryModule module;

  /**
   * Queried lazily; an exception from this provider stops get() before the module is called.
   */
  private final Provider<CameraApiService> apiServiceProvider;

  public RepositoryModule_ProvideCameraRepositoryFactory(RepositoryModule module, Provider<CameraApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CameraRepository get() {
    return provideCameraRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCameraRepositoryFactory create(RepositoryModule module, Provider<CameraApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideCameraRepositoryFactory(module, apiServiceProvider);
  }

  public static CameraRepository provideCameraRepository(RepositoryModule instance, CameraApiService apiService) {
    // Non-null is enforced here: checkNotNullFromProvides turns a null from the module into a
    // NullPointerException, so callers of get() can rely on a value.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraRepository(apiService));
  }
}
