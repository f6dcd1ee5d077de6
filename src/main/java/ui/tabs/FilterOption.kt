package ui.tabs

/** One tab of IBestTabs: the value it stands for and the label it shows. */
data class FilterOption(
    val value: String,
    val label: String,
)
