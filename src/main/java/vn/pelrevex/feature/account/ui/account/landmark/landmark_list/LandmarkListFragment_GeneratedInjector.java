/*
 * Declares the one method through which Hilt injects a LandmarkListFragment.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list;

public interface LandmarkListFragment_GeneratedInjector {
  void injectLandmarkListFragment(LandmarkListFragment landmarkListFragment);
}
