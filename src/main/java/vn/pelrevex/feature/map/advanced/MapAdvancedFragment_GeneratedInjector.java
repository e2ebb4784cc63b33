/*
 * Declares the single method through which a component injects members into a MapAdvancedFragment.
 */
package vn.pelrevex.feature.map.advanced;

public interface MapAdvancedFragment_GeneratedInjector {
  void injectMapAdvancedFragment(MapAdvancedFragment mapAdvancedFragment);
}
