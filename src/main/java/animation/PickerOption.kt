package animation

/**
 * Option entry of a picker; [children] holds nested options, if any.
 */
data class PickerOption(
    val text: String,
    val value: String,
    val children: List<PickerOption>? = null
)
