/*
 * Registers NotificationDetailViewModel with Hilt: BindsModule puts it into the view model map
 * under its class name, and KeyModule adds that same name to the key set, so the two string
 * literals must stay identical.
 */
package vn.pelrevex.feature.notification.notification_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NotificationDetailViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private NotificationDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.notification.notification_detail.NotificationDetailViewModel")
    public abstract ViewModel binds(NotificationDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.notification.notification_detail.NotificationDetailViewModel";
    }
  }
}
