/*
 * Upload target held as a nullable Uri and a nullable File.
 */
package app.ui.screens

import android.net.Uri
import java.io.File

data class PendingUploadTarget(
    val uri: Uri?,
    val file: File?,
)
