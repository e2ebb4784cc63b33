/*
 * Supplies CommonApiService by handing a Retrofit from its provider to provideCommonApiService on
 * the module. RepositoryModule_ProvideCommonRepositoryFactory asks for this type, so a request for
 * a CommonRepository runs this factory first when no cached service exists.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.CommonApiService;

/**
 * Calls RetrofitModule.provideCommonApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideCommonApiServiceFactory implements Factory<CommonApiService> {
  private final RetrofitModule module;

  /**
   * Stored unresolved; Retrofit is only requested when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCommonApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    return provideCommonApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCommonApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCommonApiServiceFactory(module, retrofitProvider);
  }

  public static CommonApiService provideCommonApiService(RetrofitModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here instead of flowing into the
    // repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApiService(retrofit));
  }
}
