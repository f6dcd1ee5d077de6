/*
 * Lets WebView JavaScript call onImagePickerClick to run the pick callback.
 */
package app.ui.screens

import android.content.Context
import android.webkit.JavascriptInterface

class ImagePickerBridge(
    context: Context,
    private val onPick: () -> Unit
) {
    @JavascriptInterface
    fun onImagePickerClick() {
        onPick()
    }
}
