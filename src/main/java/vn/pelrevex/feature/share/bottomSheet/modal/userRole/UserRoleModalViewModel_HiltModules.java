/*
 * Registers UserRoleModalViewModel with Hilt's view model lookup. BindsModule adds the instance to
 * a map keyed by the class's fully qualified name, and KeyModule adds that same name to a key set.
 * The two strings must stay identical, or the key set and the map will not match.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserRoleModalViewModel_HiltModules {
  private UserRoleModalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalViewModel")
    public abstract ViewModel binds(UserRoleModalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalViewModel";
    }
  }
}
