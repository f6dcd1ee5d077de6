/*
 * Saves the pending image URL on the IO dispatcher and copies each status the save reports into
 * statusState; a null URL makes it a no-op.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 辅助方法：保存图片
suspend fun ImageSaveEffect(
    context: Context,
    pendingUrl: MutableState<String?>,
    statusState: MutableState<Int>
) {
    val url = pendingUrl.value ?: return
    
    withContext(Dispatchers.IO) {
        saveImageToGallery(context, url) { status ->
            statusState.value = status
        }
    }
    
    // Cleared only after the save returns, so a throw leaves the URL pending.
    pendingUrl.value = null
}
