/*
 * Supplies LandmarkApiService by resolving a Retrofit and calling the module's
 * provideLandmarkApiService with it. This service type is what
 * RepositoryModule_ProvideLandmarkRepositoryFactory reads before it builds a LandmarkRepository.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.LandmarkApiService;

/**
 * Calls RetrofitModule.provideLandmarkApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideLandmarkApiServiceFactory implements Factory<LandmarkApiService> {
  private final RetrofitModule module;

  /**
   * Looked up on every get(); if Retrofit cannot be built, get() fails before the module runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideLandmarkApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandmarkApiService get() {
    return provideLandmarkApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideLandmarkApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideLandmarkApiServiceFactory(module, retrofitProvider);
  }

  public static LandmarkApiService provideLandmarkApiService(RetrofitModule instance, Retrofit retrofit) {
    // Static path for callers already holding a Retrofit; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLandmarkApiService(retrofit));
  }
}
