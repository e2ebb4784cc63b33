/*
 * Registers DevicePickerViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule puts the view model into the map under that same name.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DevicePickerViewModel_HiltModules {
  private DevicePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() exactly, or the key set and the map would disagree
      // about this view model.
      return "vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel")
    public abstract ViewModel binds(DevicePickerViewModel vm);
  }
}
