/*
 * Supplies ReportApiService by handing a Retrofit from its provider to provideReportApiService on
 * the held module. The result is the dependency that
 * RepositoryModule_ProvideReportRepositoryFactory hands to its module.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.ReportApiService;

/**
 * Calls RetrofitModule.provideReportApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideReportApiServiceFactory implements Factory<ReportApiService> {
  private final RetrofitModule module;

  /**
   * Resolved in each get(); the component's scoping of Retrofit decides whether calls share one
   * instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideReportApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiService get() {
    return provideReportApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideReportApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideReportApiServiceFactory(module, retrofitProvider);
  }

  public static ReportApiService provideReportApiService(RetrofitModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiService(retrofit));
  }
}
