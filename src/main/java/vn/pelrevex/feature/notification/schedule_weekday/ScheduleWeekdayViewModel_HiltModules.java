/*
 * Registers ScheduleWeekdayViewModel with Hilt's view-model lookup. BindsModule adds it to the
 * HiltViewModelMap under its fully qualified class name, and KeyModule adds that name to the key
 * set.
 */
package vn.pelrevex.feature.notification.schedule_weekday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ScheduleWeekdayViewModel_HiltModules {
  private ScheduleWeekdayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.notification.schedule_weekday.ScheduleWeekdayViewModel")
    public abstract ViewModel binds(ScheduleWeekdayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the string used as the StringKey in BindsModule, so that the key set and
     * the map agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.notification.schedule_weekday.ScheduleWeekdayViewModel";
    }
  }
}
