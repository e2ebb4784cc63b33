/*
 * Declares the method Hilt's generated component calls to inject MapSmartFragment's dependencies.
 */
package vn.pelrevex.feature.map.smart;

public interface MapSmartFragment_GeneratedInjector {
  void injectMapSmartFragment(MapSmartFragment mapSmartFragment);
}
