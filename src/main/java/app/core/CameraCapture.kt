package app.core

import android.graphics.Bitmap
import android.net.Uri

/** A photo taken with the camera goes to [onPhotoResult]: the picture and its file's uri. */
class CameraCapture {
    var onPhotoResult: (Bitmap, Uri) -> Unit = { _, _ -> }
}
