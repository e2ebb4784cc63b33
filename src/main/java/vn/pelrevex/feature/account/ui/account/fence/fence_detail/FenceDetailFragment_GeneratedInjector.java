/*
 * Declares the single method through which a FenceDetailFragment receives its injected
 * dependencies.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail;

public interface FenceDetailFragment_GeneratedInjector {
  void injectFenceDetailFragment(FenceDetailFragment fenceDetailFragment);
}
