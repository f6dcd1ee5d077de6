/*
 * Describes one segment: its shown label, reported value and whether it's clickable.
 */
package app.segmented

data class SegmentedOption(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
)
