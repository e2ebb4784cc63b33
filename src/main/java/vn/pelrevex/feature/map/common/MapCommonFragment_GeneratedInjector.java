/*
 * Declares the single method through which a component injects members into a MapCommonFragment.
 */
package vn.pelrevex.feature.map.common;

public interface MapCommonFragment_GeneratedInjector {
  void injectMapCommonFragment(MapCommonFragment mapCommonFragment);
}
