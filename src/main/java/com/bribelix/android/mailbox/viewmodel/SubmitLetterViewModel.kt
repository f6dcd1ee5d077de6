/*
 * Keeps the letter submission form's state and uploads its images one at a time. uploadImages
 * walks the images as read at its start, flags each as uploading and takes its own file or a cache
 * copy of its content URI. It posts the file as a multipart part named file, and on a 200 code
 * records the returned attachment id and path on that image. The first failure marks the image in
 * flight with the error and rethrows, and temp copies are deleted either way.
 */
package com.bribelix.android.mailbox.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.bribelix.android.mailbox.api.MailboxApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.mailbox.state.ImageItem
import app.mailbox.state.SubmitLetterState
import java.io.File
import java.io.FileOutputStream

@HiltViewModel
class SubmitLetterViewModel @Inject constructor(
    val api: MailboxApiService
) : ViewModel() {
    val _state = MutableStateFlow(SubmitLetterState())
    @JvmField val state: MutableStateFlow<SubmitLetterState> = _state
    /** The form's state as the submit screen reads it. */
    val uiState get() = state

    /** The letter's text as typed; typing clears an earlier error. */
    fun updateContent(content: String) {
        _state.value = _state.value.copy(content = content, error = null)
    }

    /** Drops the image with this id from the form. */
    fun removeImage(id: String) {
        // Removing an image while uploadImages runs does not stop its upload, since that loop
        // walks the list read at its start.
        _state.value = _state.value.copy(images = _state.value.images.filterNot { it.id == id })
    }

    /**
     * Returns attachment ids in image order; an empty form returns an empty list without any
     * request. It runs on the caller's coroutine, since no dispatcher is chosen here.
     */
    suspend fun uploadImages(context: Context): List<Long> {
        val currentImages = _state.value.images
        if (currentImages.isEmpty()) return emptyList()

        val uploadedIds = mutableListOf<Long>()

        // The image in flight, kept so the catch block knows which one to mark as failed.
        var currentUploading: ImageItem? = null
        val tempFiles = mutableListOf<File>()

        try {
            currentImages.forEach { image ->
                currentUploading = image
                _state.value = _state.value.copy(
                    images = _state.value.images.map {
                        if (it.id == image.id) it.copy(uploading = true) else it
                    }
                )

                val file: File = if (image.file != null) image.file
                else {
                    // A content URI is copied into a cache file because the request body is built
                    // from a File; a null stream from the resolver throws, and finally still
                    // deletes the temp file.
                    val tempFile = File.createTempFile("gallery_photo", ".jpg", context.cacheDir)
                    tempFiles.add(tempFile)
                    context.contentResolver.openInputStream(image.uri)?.use { input ->
                        FileOutputStream(tempFile).use { output -> input.copyTo(output) }
                    } ?: throw Exception("无法读取图片")
                    tempFile
                }

                val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

                val response = api.uploadImage(null, filePart)
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        if (body.code == 200 && body.data?.detail != null) {
                            val attachmentId = body.data.detail.id
                            uploadedIds.add(attachmentId)
                            // 调试日志：记录上传成功的attachmentId
                            Log.d("MailboxViewModel", "图片上传成功: attachmentId=${body.data.detail.id}, filePath=${body.data.detail.filePath}")
                            val filePath = body.data.detail.filePath
                            _state.value = _state.value.copy(
                                images = _state.value.images.map {
                                    if (it.id == image.id) {
                                        it.copy(uploading = false, uploaded = true, attachmentId = attachmentId, remoteUrl = filePath)
                                    } else it
                                }
                            )
                        } else {
                            throw Exception(body.msg ?: "上传失败")
                        }
                    }
                } else {
                    throw Exception("网络请求失败: ${response.message()}")
                }
            }
        } catch (e: Exception) {
            // 如果上传中失败，保证最后正在上传的图片标记为失败（被中断/超时等也标记）
            val failed = currentUploading
            // Only the image in flight gets the error; images already uploaded keep their state
            // and later ones are never tried.
            _state.value = _state.value.copy(
                images = _state.value.images.map {
                    if (it.id == failed?.id) it.copy(uploading = false, error = e.message) else it
                }
            )
            // Rethrown so the caller sees the failure, and the ids gathered so far are not
            // returned.
            throw e
        } finally {
            // Runs after both success and failure; files the image items supply themselves are
            // never deleted.
            tempFiles.forEach { it.delete() }
        }

        return uploadedIds
    }
}
