package vn.pelrevex.common.extension

import android.content.Context
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Adds a checkable chip whose view id is [id], so the group's checked ids map back to the
 * caller's list positions.
 */
fun ChipGroup.addChip(context: Context, id: Int, text: String, isChecked: Boolean) {
    val chip = Chip(context)
    chip.id = id
    chip.text = text
    chip.isCheckable = true
    chip.isChecked = isChecked
    addView(chip)
}
