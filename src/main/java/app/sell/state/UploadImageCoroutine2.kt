/*
 * Uploads one picked image and records the outcome on the matching entry of a file list. The URI
 * is read through the content resolver or as a plain file path and copied into a temp file in the
 * cache. That file is sent as a multipart part named file and then deleted. isPrimary picks
 * imageState or contractState, and entries whose previewUri equals the given URI become DONE with
 * the returned url or FAILED.
 */
package app.sell.state

import android.content.ContentResolver
import android.net.Uri
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageCoroutine2(
    private val uri: String,
    private val viewModel: MerchantApplicationViewModel,
    private val isPrimary: Boolean,
) {
    suspend fun run() {
        val targetState = if (isPrimary) viewModel.imageState else viewModel.contractState
        try {
            val uriObj = Uri.parse(uri)
            val inputStream = if (uriObj.scheme == ContentResolver.SCHEME_CONTENT) {
                viewModel.context.contentResolver.openInputStream(uriObj)
            } else {
                FileInputStream(File(uriObj.path ?: uri))
            } ?: throw Exception("无法读取图片文件")
            val tempFile = inputStream.use { input ->
                File.createTempFile(
                    "upload_",
                    ".jpg",
                    viewModel.context.cacheDir
                ).also { file -> FileOutputStream(file).use { input.copyTo(it) } }
            }
            inputStream.close()

            val requestFile = tempFile.asRequestBody("image/*".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData(
                "file", tempFile.name, requestFile
            )
            // The finally deletes the temp file whether the upload returns or throws.
            val response = try {
                viewModel.contentApi.uploadImage(filePart)
            } finally {
                tempFile.delete()
            }

            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 200) {
                // A success without a url still marks the entry DONE, with an empty url.
                val url = body.data?.url ?: ""
                updateStatus(targetState, url, FileStatus.DONE)
            } else {
                updateStatus(targetState, null, FileStatus.FAILED)
            }
        } catch (e: Exception) {
            updateStatus(targetState, null, FileStatus.FAILED)
        }
    }

    // A null url keeps the file's current url and only changes its status.
    private fun updateStatus(
        targetState: MutableStateFlow<List<IBestUploaderFile>>,
        url: String?,
        status: FileStatus
    ) {
        targetState.value = targetState.value.map {
            if (it.previewUri == uri) {
                if (url != null) it.copy(url = url, status = status) else it.copy(status = status)
            } else it
        }
    }
}
