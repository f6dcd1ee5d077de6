package app.ui.screens

import android.content.Context
import android.net.Uri
import java.io.FileOutputStream

// Copies the content behind the uri into a temporary file in the cache directory.
class CopyUriToFileTask(
    private val context: Context,
    private val uri: Uri
) {
    fun run(): java.io.File? {
        // Returns null when the resolver yields no stream; the temp file is created only after the
        // stream opens.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        inputStream.use { input ->
            val file = java.io.File.createTempFile("gallery_photo", ".jpg", context.cacheDir)
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
            return file
        }
    }
}
