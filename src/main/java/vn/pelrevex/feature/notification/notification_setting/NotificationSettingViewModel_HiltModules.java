package vn.pelrevex.feature.notification.notification_setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingViewModel_HiltModules {
  private NotificationSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide character for character. It is the class
     * name used to look this view model up in the map.
     */
    @Binds
    @IntoMap
    @StringKey("vn.pelrevex.feature.notification.notification_setting.NotificationSettingViewModel")
    public abstract ViewModel binds(NotificationSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to a set of keys, alongside the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "vn.pelrevex.feature.notification.notification_setting.NotificationSettingViewModel";
    }
  }
}
