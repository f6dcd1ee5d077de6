/*
 * Builds a picker callback that copies initialOptions on each call, so earlier picks are not kept,
 * stores the chosen value at its index, reports that list, rebuilds the option groups when needed
 * and emits a filter result.
 */
package app.selector

import animation.PickerOption
import androidx.compose.runtime.MutableState
import java.util.Calendar

fun optionChangeHandler(
    allowCustom: Boolean,
    showTime: Boolean,
    itemFactory: (Any?, Any?) -> Any?,
    singleSelection: Boolean,
    optionGroups: List<Any?>,
    initialOptions: List<Any?>,
    minDate: Calendar,
    maxDate: Calendar,
    onOptionsChanged: (List<Any?>) -> Unit,
    onResult: (FilterResult) -> Unit,
    optionsState: MutableState<List<Any?>>
): (Int, PickerOption) -> Unit = { intValue, option ->
    val resultList = initialOptions.toMutableList()
    // Pad with empty entries so the selected index exists
    while (resultList.size <= intValue) {
        // For example, index 2 on an empty list adds three blanks, and the last is then
        // overwritten.
        resultList.add("")
    }
    resultList[intValue] = option.value
    onOptionsChanged(resultList)
    val size = optionGroups.size - 1
    val t = showTime
    if (intValue < size) {
        // Only a pick before the last group rebuilds options: with three groups, indices 0 and 1
        // rebuild, index 2 does not.
        val options = buildOptionList(
            optionGroups,
            minDate,
            maxDate,
            itemFactory,
            allowCustom,
            t,
            resultList
        )
        optionsState.value = options
    }
    onResult(
        buildFilterResult(singleSelection, t, resultList)
    )
}
