/*
 * Registers NotificationListViewModel with Hilt in two parts: KeyModule adds its class name to the
 * key set, and BindsModule maps that same name to the view model.
 */
package vn.pelrevex.feature.notification.notification_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below character for character, because the set entry and the map
      // key are matched by this text.
      return "vn.pelrevex.feature.notification.notification_list.NotificationListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.notification.notification_list.NotificationListViewModel")
    public abstract ViewModel binds(NotificationListViewModel vm);
  }
}
