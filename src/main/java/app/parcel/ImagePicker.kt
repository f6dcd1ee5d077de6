package app.parcel

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.File

/**
 * The image picker the forms share: the first action takes a photo with the camera, the second picks one
 * from the album. onPicked gets the album's Uri (file null) or the photo saved to a cache file (and its Uri);
 * a cancelled pick calls nothing.
 */
@Composable
fun rememberImagePicker(onPicked: (Uri?, File?) -> Unit): Pair<() -> Unit, () -> Unit> {
    val context = LocalContext.current
    val album = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPicked(uri, null)
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            onPicked(Uri.fromFile(file), file)
        }
    }
    return remember(album, camera) { Pair({ camera.launch(null) }, { album.launch("image/*") }) }
}
