/*
 * Supplies the view-model key string from KeyModule.provide(), after checking that it is non-null.
 * create() always returns one shared factory instance.
 */
package vn.pelrevex.feature.map.smart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSmartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapSmartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapSmartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create() and reused after that.
   */
  private static final class InstanceHolder {
    private static final MapSmartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSmartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
