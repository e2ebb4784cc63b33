/*
 * Produces FenceApiService for injection by passing a Retrofit from retrofitProvider to
 * provideFenceApiService on the stored module. RepositoryModule_ProvideFenceRepositoryFactory
 * depends on this type when it builds a FenceRepository.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.FenceApiService;

/**
 * Calls RetrofitModule.provideFenceApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideFenceApiServiceFactory implements Factory<FenceApiService> {
  private final RetrofitModule module;

  /**
   * Only read inside get(); building the factory does not need Retrofit to be ready.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideFenceApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenceApiService get() {
    return provideFenceApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideFenceApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideFenceApiServiceFactory(module, retrofitProvider);
  }

  public static FenceApiService provideFenceApiService(RetrofitModule instance, Retrofit retrofit) {
    // Rejects a null service with NullPointerException, so no null reaches the repository module.
    return Preconditions.checkNotNullFromProvides(instance.provideFenceApiService(retrofit));
  }
}
