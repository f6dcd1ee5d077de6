/*
 * Uploads a picked image for the company or legal-person form and stores the returned URL in the
 * matching field. Progress goes through errorState: ImageLoadingState first, then
 * ImageUploadSuccess or ImageTypeError, each tagged with the image type. The image is copied to a
 * cache temp file because the multipart body is built from a File, and that file is deleted once
 * the request returns or fails.
 */
package app.sell.state

import android.net.Uri
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadImage(
    viewModel: CompanyLegalPersonViewModel,
    imageType: ImageSourceType,
    imagePath: String
) {
    viewModel.errorState.value = ImageLoadingState(imageType)

    try {
        val uri = Uri.parse(imagePath)

        // 检查是否是 content:// URI
        val isContentUri = uri.scheme == "content"

        val inputStream = if (isContentUri) {
            // 使用 ContentResolver 处理 content:// URI
            viewModel.context.contentResolver.openInputStream(uri)
        } else {
            // 普通文件路径
            val filePath = uri.path ?: imagePath
            FileInputStream(File(filePath))
        } ?: throw Exception("无法读取图片文件")

        // Closing in finally releases the source stream even if creating or writing the temp file
        // throws.
        val tempFile = try {
            File.createTempFile("upload_", ".jpg", viewModel.context.cacheDir).also { file ->
                FileOutputStream(file).use { output ->
                    inputStream.copyTo(output)
                }
            }
        } finally {
            inputStream.close()
        }

        val mediaType = "image/*".toMediaType()
        val requestBody = tempFile.asRequestBody(mediaType)
        val multipart = MultipartBody.Part.createFormData("file", tempFile.name, requestBody)

        // The temp file is removed whether the upload returns or throws.
        val response = try {
            viewModel.contentApiService.uploadImage(multipart)
        } finally {
            tempFile.delete()
        }

        if (response.isSuccessful && response.body()?.code == 200) {
            // A success response without a URL stores an empty string.
            val imageUrl = response.body()?.data?.url ?: ""
            viewModel.errorState.value = ImageUploadSuccess(imageType, imageUrl)

            when (imageType) {
                ImageSourceType.BUSINESS_LICENSE -> {
                    viewModel.updateCompanyField(CompanyField.BUSINESS_LICENSE_IMAGE, imageUrl)
                }
                ImageSourceType.BANK_LICENSE -> {
                    viewModel.updateCompanyField(CompanyField.ACCOUNT_LICENSE_IMAGE, imageUrl)
                }
                ImageSourceType.LEGAL_PERSON_ID_FRONT -> {
                    viewModel.updateLegalPersonField(ContactField.LEGAL_PERSON_ID_FRONT_IMAGE, imageUrl)
                }
                ImageSourceType.LEGAL_PERSON_ID_BACK -> {
                    viewModel.updateLegalPersonField(ContactField.LEGAL_PERSON_ID_BACK_IMAGE, imageUrl)
                }
            }
        } else {
            viewModel.errorState.value = ImageTypeError(imageType, response.body()?.msg ?: "上传失败")
        }
    } catch (e: Exception) {
        viewModel.errorState.value = ImageTypeError(imageType, "上传失败: ${e.message}")
    }
}
