package vn.pelrevex.feature.map.common

import vn.pelrevex.common.navigation.navigateToContactSupplier

/** Trình xử lý mở màn “liên hệ nhà cung cấp”. */
internal class ContactSupplierAction(
    private val fragment: MapCommonFragment
) : () -> Unit {
    override fun invoke() {
        // If navController() returns null, the tap is ignored and no navigation happens.
        fragment.navController()?.let { controller ->
            controller.navigateToContactSupplier(fragment)
        }
    }
}
