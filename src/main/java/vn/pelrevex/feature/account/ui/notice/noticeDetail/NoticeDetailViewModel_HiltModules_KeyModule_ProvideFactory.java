/*
 * Wraps KeyModule.provide() as a Factory<String> for Dagger, with one stateless instance shared by
 * every caller of create().
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the @Provides method returned null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(NoticeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, by class initialization, the first time create() reads
   * it.
   */
  private static final class InstanceHolder {
    private static final NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
