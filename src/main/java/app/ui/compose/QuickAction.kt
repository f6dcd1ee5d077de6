/*
 * Holds the icon string, label and click callback for one action.
 */
package app.ui.compose

data class QuickAction(
    val icon: String,
    val label: String,
    val onClick: () -> Unit,
)
