/*
 * Describes one entry of an action sheet: its label, optional value, subtitle, colour and icon,
 * and its disabled and readonly flags.
 */
package actionsheet

import androidx.compose.ui.graphics.Color

data class ActionSheetItem(
    val name: String,
    val value: String? = null,
    val subName: String? = null,
    val color: Color? = null,
    val icon: String? = null,
    val isDisabled: Boolean = false,
    val readonly: Boolean = false,
)
