/*
 * Exposes three suspend calls for a post editor: load a content detail, upload one multipart image
 * part and save a post. Each builds a call object with this view model and invokes it at once, so
 * callers must run it in a coroutine.
 */
package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.content.state.ContentDetailCall
import app.content.state.ContentSubmitCall
import app.content.state.ImageUploadCall
import com.bribelix.android.content.data.model.ContentRequest
import okhttp3.MultipartBody

@HiltViewModel
class SubmitPostViewModel @Inject constructor(
    val apiService: ContentApiService
) : ViewModel() {
    suspend fun getContentDetail(id: String) = ContentDetailCall(this, id)()

    suspend fun uploadImage(part: MultipartBody.Part) = ImageUploadCall(this, part)()

    /**
     * id may be null; the call object decides what null means.
     */
    suspend fun savePost(id: String?, request: ContentRequest) = ContentSubmitCall(id, this, request)()
}
