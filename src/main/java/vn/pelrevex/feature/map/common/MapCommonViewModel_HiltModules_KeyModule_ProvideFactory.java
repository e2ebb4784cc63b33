/*
 * Adapts KeyModule.provide() to the Factory interface. create() hands out one shared instance kept
 * in a holder class. Both get() and the static provide() wrap the module's return value in
 * Dagger's null check, so a null key is rejected immediately.
 */
package vn.pelrevex.feature.map.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method yields null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MapCommonViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created the first time create() reads this holder, and the JVM performs that
  // initialization only once.
  private static final class InstanceHolder {
    private static final MapCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
