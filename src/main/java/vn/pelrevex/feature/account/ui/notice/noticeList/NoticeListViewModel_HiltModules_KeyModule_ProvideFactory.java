/*
 * Exposes KeyModule.provide() as a Factory<String> for Dagger, with one stateless instance shared
 * by all callers of create().
 */
package vn.pelrevex.feature.account.ui.notice.noticeList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the @Provides method returned null, keeping null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(NoticeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, through class initialization, on the first read from
   * create().
   */
  private static final class InstanceHolder {
    private static final NoticeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
