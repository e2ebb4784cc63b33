/*
 * Supplies ReportRepository by resolving a ReportApiService and passing it to the module's
 * provideReportRepository. A component creates the factory with create and calls get() for each
 * request.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.ReportApiService;
import vn.pelrevex.domain.repository.ReportRepository;

/**
 * Calls RepositoryModule.provideReportRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final RepositoryModule module;

  /**
   * Looked up in get() before the module runs, so a failing ReportApiService provider means the
   * module is not called at all.
   */
  private final Provider<ReportApiService> apiServiceProvider;

  public RepositoryModule_ProvideReportRepositoryFactory(RepositoryModule module, Provider<ReportApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportRepository get() {
    return provideReportRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideReportRepositoryFactory create(RepositoryModule module, Provider<ReportApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideReportRepositoryFactory(module, apiServiceProvider);
  }

  public static ReportRepository provideReportRepository(RepositoryModule instance, ReportApiService apiService) {
    // Static entry point for callers that already have the service; a null from the module raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReportRepository(apiService));
  }
}
