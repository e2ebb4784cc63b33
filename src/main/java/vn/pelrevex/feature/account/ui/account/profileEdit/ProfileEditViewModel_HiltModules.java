/*
 * Registers ProfileEditViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the HiltViewModelMap key set. BindsModule binds the instance into the
 * ViewModel map under that same string. The two strings must match exactly for the view model to
 * be found by its key.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProfileEditViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private ProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditViewModel")
    public abstract ViewModel binds(ProfileEditViewModel vm);
  }
}
