package com.bs.forms.model

/**
 * Data class representing a chip with a label, value, and selection state.
 *
 * @property label The label displayed on the chip.
 * @property value The value associated with the chip.
 * @property isChecked Boolean indicating whether the chip is currently selected.
 */
data class ChipData(
    var label: String,
    var value: String,
    var isChecked: Boolean,
)
