package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.NotificationRepository;

/**
 * Creates NotificationUseCase instances for Dagger, each receiving a NotificationRepository
 * supplied by the held provider.
 */
public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationUseCase_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The repository is resolved at call time, so each get returns a new use case rather than a
    // cached one.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static NotificationUseCase newInstance(NotificationRepository repository) {
    return new NotificationUseCase(repository);
  }
}
