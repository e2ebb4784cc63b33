/*
 * Produces AccountUseCase objects for Dagger, each built around an AccountRepository drawn from
 * the stored provider.
 */
package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.AccountRepository;

public final class AccountUseCase_Factory implements Factory<AccountUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountUseCase get() {
    // The repository is resolved on each call to get, so no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AccountUseCase_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new AccountUseCase_Factory(repositoryProvider);
  }

  public static AccountUseCase newInstance(AccountRepository repository) {
    return new AccountUseCase(repository);
  }
}
