/*
 * Hilt entry point through which a TripDetailFragment receives its injected members.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail;

public interface TripDetailFragment_GeneratedInjector {
   void injectTripDetailFragment(TripDetailFragment tripDetailFragment);
}
