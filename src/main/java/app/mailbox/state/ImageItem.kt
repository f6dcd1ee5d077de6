/*
 * One picked image, identified by id and uri, with an optional file, upload flags, attachment id,
 * remote url and error.
 */
package app.mailbox.state

import android.net.Uri
import java.io.File

data class ImageItem(
    val id: String,
    val uri: Uri,
    val file: File?,
    val uploading: Boolean,
    val uploaded: Boolean,
    val attachmentId: Long?,
    val remoteUrl: String?,
    val error: String?
)
