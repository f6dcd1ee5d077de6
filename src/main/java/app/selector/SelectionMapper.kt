/*
 * Builds a callback that reduces selected picker options to their values and passes the resulting
 * FilterResult to onSelected.
 */
package app.selector

import animation.PickerOption

fun selectionMapper(
    singleSelect: Boolean,
    required: Boolean,
    onSelected: (FilterResult) -> Unit
): (List<PickerOption>) -> Unit = { selectedOptions ->
    val values = selectedOptions.map { it.value }
    onSelected(buildFilterResult(singleSelect, required, values))
}
