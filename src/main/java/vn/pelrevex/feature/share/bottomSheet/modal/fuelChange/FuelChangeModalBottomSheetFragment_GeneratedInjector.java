/*
 * Declares one method that fills the dependencies of an existing
 * FuelChangeModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange;

public interface FuelChangeModalBottomSheetFragment_GeneratedInjector {
  void injectFuelChangeModalBottomSheetFragment(
      FuelChangeModalBottomSheetFragment fuelChangeModalBottomSheetFragment);
}
