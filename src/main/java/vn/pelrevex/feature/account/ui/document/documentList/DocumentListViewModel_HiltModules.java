/*
 * Registers DocumentListViewModel with Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map keyed by its fully qualified class name, and KeyModule puts the same name into the
 * key set. The two strings must stay equal to each other and to the class's actual package and
 * name, so renaming or moving the class means updating both.
 */
package vn.pelrevex.feature.account.ui.document.documentList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DocumentListViewModel_HiltModules {
  private DocumentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor means Dagger reads only the abstract binding and never creates the
     * module.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.document.documentList.DocumentListViewModel")
    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.document.documentList.DocumentListViewModel";
    }
  }
}
