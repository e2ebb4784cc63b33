/*
 * Declares the one method through which Hilt injects a LandmarkDetailFragment.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail;

public interface LandmarkDetailFragment_GeneratedInjector {
  void injectLandmarkDetailFragment(LandmarkDetailFragment landmarkDetailFragment);
}
