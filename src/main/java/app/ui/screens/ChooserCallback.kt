/*
 * Handles a picked chooser entry. Modes 0 and 1 act on the entry key and then close the chooser.
 * Other modes act on the position: position 0 runs the gallery action, and later positions pick
 * from the menu item list.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

class ChooserCallback(
    private val kind: Int,
    private val galleryAction: () -> Unit,
    private val cameraAction: (() -> Unit)? = null,
    private val dismissState: MutableState<Boolean>? = null,
    private val items: List<MenuItem>? = null,
    private val onItem: ((MenuItem) -> Unit)? = null
) : (Int, String, String, String) -> Unit {
    override fun invoke(index: Int, key: String, label: String, value: String) {
        if (kind == 0 || kind == 1) {
            when (key) {
                "gallery" -> galleryAction()
                "camera" -> cameraAction?.invoke()
            }
            dismissState?.value = false
            return
        }

        // Index 0 is the gallery entry; the following indices map onto the item list.
        var remaining = index
        if (remaining == 0) {
            galleryAction()
            return
        }
        // Example: index 3 becomes 2 and picks items[2]; an index past the end of the list is
        // ignored.
        remaining -= 1
        if (remaining < 0) return
        val menuItems = items ?: return
        if (remaining < menuItems.size) {
            onItem?.invoke(menuItems[remaining])
        }
    }
}
