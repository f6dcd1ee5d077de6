package app.core

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** A photo taken with the camera goes to [onPhotoResult]: the picture and its file's uri. */
class CameraCapture {
    var onPhotoResult: (Bitmap, Uri) -> Unit = { _, _ -> }

    /** Opens the camera through [launcher], a picture-preview launcher whose result is handed on to [onPhotoResult]. */
    fun launchCamera(launcher: ActivityResultLauncher<Void?>) = launcher.launch(null)
}
