/*
 * Supplies CommonRepository by taking a CommonApiService from its provider and passing it to
 * provideCommonRepository on the held module. The factory keeps no result of its own; each get()
 * repeats the lookup and the module call.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.CommonApiService;
import vn.pelrevex.domain.repository.CommonRepository;

/**
 * Calls RepositoryModule.provideCommonRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final RepositoryModule module;

  /**
   * The CommonApiService source; get() reads it before calling the module, so its failures surface
   * from get() without the module running.
   */
  private final Provider<CommonApiService> apiServiceProvider;

  public RepositoryModule_ProvideCommonRepositoryFactory(RepositoryModule module, Provider<CommonApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommonRepository get() {
    return provideCommonRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCommonRepositoryFactory create(RepositoryModule module, Provider<CommonApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideCommonRepositoryFactory(module, apiServiceProvider);
  }

  public static CommonRepository provideCommonRepository(RepositoryModule instance, CommonApiService apiService) {
    // Static so a caller holding both the module and a CommonApiService can build the repository
    // directly; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRepository(apiService));
  }
}
