package app.ui.picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.File

/** A remembered gallery picker: launch() opens it. */
class ImagePicker(val launch: () -> Unit)

/**
 * Picks one image from the gallery and hands its content uri to onPicked; the file is null (a
 * gallery pick has no local file). Cancelling the picker calls nothing.
 */
@Composable
fun rememberImagePicker(onPicked: (Uri, File?) -> Any?): ImagePicker {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPicked(uri, null)
    }
    return remember(launcher) { ImagePicker { launcher.launch("image/*") } }
}
