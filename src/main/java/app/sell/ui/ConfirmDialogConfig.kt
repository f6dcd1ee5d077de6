/*
 * Holds a confirm dialog's title, message and confirm callback; the title has a default.
 */
package app.sell.ui

data class ConfirmDialogConfig(
    val title: String = "提示",
    val message: String,
    val onConfirm: () -> Unit
)
