package vn.pelrevex.feature.notification.notification_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the KeyModule string to Dagger through a stateless factory, so a single shared instance
 * serves every request.
 */
public final class NotificationSettingOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() yields null; provide() returns a fixed
    // literal here, so the check never fails.
    return Preconditions.checkNotNullFromProvides(NotificationSettingOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is initialised on the first create() call only, which builds the single instance
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
