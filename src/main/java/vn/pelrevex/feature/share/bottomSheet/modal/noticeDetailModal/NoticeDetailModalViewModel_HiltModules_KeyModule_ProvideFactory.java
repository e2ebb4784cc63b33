/*
 * Supplies the view model's key string from KeyModule through one shared, stateless factory whose
 * get() and static provide() return the same value.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() ever returns null, instead of handing the null on.
    return Preconditions.checkNotNullFromProvides(NoticeDetailModalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this single instance until create() first touches it.
     */
    private static final NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
