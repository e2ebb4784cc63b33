/*
 * An icon record with default id and resource ids, where only isSelected is mutable.
 */
package vn.pelrevex.domain.models.device

data class DeviceIcon(
    val id: Int = 1,
    val name: String,
    val resourceSideId: Int = 0,
    val resourceTopId: Int = 0,
    val resourceTopFillId: Int = 0,
    var isSelected: Boolean? = false
)
