package vn.pelrevex.domain.models.landmark

/**
 * An icon a landmark can take: name is a LandmarkType typeName, resourceId the drawable and
 * colorResourceId its tint. isSelected only marks the chosen icon in a picker list.
 */
data class LandmarkIcon(
    val id: Int,
    val name: String,
    val resourceId: Int,
    val colorResourceId: Int,
    val isSelected: Boolean = false
)
