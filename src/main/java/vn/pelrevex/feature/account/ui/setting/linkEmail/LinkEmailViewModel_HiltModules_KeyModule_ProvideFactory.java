/*
 * Exposes the view model's key string as a Dagger Factory, through one shared instance that is
 * created lazily.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null. Since that method returns a constant literal,
    // this check cannot fail.
    return Preconditions.checkNotNullFromProvides(LinkEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
