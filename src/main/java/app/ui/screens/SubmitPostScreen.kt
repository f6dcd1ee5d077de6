package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.parcel.rememberImagePicker
import com.bribelix.android.content.data.model.ContentRequest
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import com.tencent.smtt.sdk.WebView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SubmitPostScreen(
    navController: NavController,
    id: String? = null,
    viewModel: SubmitPostViewModel = hiltViewModel()
) {
    var title by remember { mutableStateOf("") }
    var uploadTarget by remember { mutableStateOf<PendingUploadTarget?>(null) }
    var pendingSubmitRequest by remember { mutableStateOf<PendingSubmitRequest?>(null) }
    var showImageSourceDialog by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var isLoadingData by remember { mutableStateOf(false) }
    var content by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    var webViewRef by remember { mutableStateOf<WebView?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // A new message restarts this effect and cancels the pending delay, so the latest message
    // stays three seconds.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            delay(3000)
            errorMessage = null
        }
    }

    LaunchedEffect(id) {
        if (id != null) {
            isLoadingData = true
            try {
                val response = viewModel.getContentDetail(id)
                // The form is filled only on HTTP success with body code 200; otherwise title and
                // content keep their values.
                if (response.isSuccessful && response.body()?.code == 200) {
                    val data = response.body()!!.data
                    content = data.detail.content
                    title = data.detail.title
                }
            } finally {
                isLoadingData = false
            }
        }
    }

    LaunchedEffect(uploadTarget) {
        val target = uploadTarget ?: return@LaunchedEffect
        try {
            isLoading = true
            // A ready file wins over the uri; copying the uri runs on the IO dispatcher, off the
            // main thread.
            val file = target.file
                ?: target.uri?.let { withContext(Dispatchers.IO) { CopyUriToFileTask(context, it).run() } }

            if (file == null) {
                errorMessage = "选择图片失败"
                // Returning here still runs the finally block, so the loading flag is cleared.
                return@LaunchedEffect
            }

            val imageUrl = uploadImage(viewModel, file)
            // The URL is quoted as a JS string literal so it cannot break out of the call
            webViewRef?.evaluateJavascript("javascript:window.insertImage(${JSONObject.quote(imageUrl)})", EmptyStringCallback())
        } catch (e: Exception) {
            errorMessage = "图片上传失败: ${e.message}"
        } finally {
            isLoading = false
        }
    }

    // The finally block clears the request, so a later request equal to this one still changes the
    // key and runs again.
    LaunchedEffect(pendingSubmitRequest) {
        val request = pendingSubmitRequest ?: return@LaunchedEffect
        isLoading = true
        try {
            savePost(viewModel, navController, request) { message -> errorMessage = message }
        } catch (e: Exception) {
            errorMessage = "请求异常: ${e.message}"
        } finally {
            isLoading = false
            pendingSubmitRequest = null
        }
    }

    val imagePickedCallback = remember {
        { uri: Uri?, file: File? ->
            uploadTarget = PendingUploadTarget(uri = uri, file = file)
            showImageSourceDialog = false
        }
    }

    val (launchCamera, launchImagePicker) = rememberImagePicker(imagePickedCallback)

    KeyboardDismissHandler {
        // Null until onWebViewReady sets the state and recomposes, so save and submit taps before
        // then do nothing.
        val currentWebView = webViewRef

        // Remembered so the WebView receives the same callback instance on every recomposition.
        val submitCallback = remember {
            FavoriteValueCallback { html -> pendingSubmitRequest = PendingSubmitRequest(title, html, 1, id) }
        }

        val saveAsDraftCallback = remember {
            FavoriteValueCallback { html -> pendingSubmitRequest = PendingSubmitRequest(title, html, 0, id) }
        }

        SubmitPostContent(
            navController = navController,
            isLoading = isLoading,
            isLoadingData = isLoadingData,
            launchImagePicker = launchImagePicker,
            launchCamera = launchCamera,
            title = title,
            onTitleChange = { title = it },
            showImageSourceDialog = showImageSourceDialog,
            onShowImageSourceDialogChange = { showImageSourceDialog = it },
            onWebViewReady = { webViewRef = it },
            onSaveDraft = { currentWebView?.evaluateJavascript("javascript:window.AndroidCallback.getHtml()", saveAsDraftCallback) },
            onSubmit = { currentWebView?.evaluateJavascript("javascript:window.AndroidCallback.submitHtml()", submitCallback) },
            currentDraftId = id,
            errorMessage = errorMessage,
            content = content,
            webView = currentWebView
        )
    }
}

/**
 * Throws IllegalStateException on an HTTP failure or a body code other than 200; the caller turns
 * it into the error banner.
 */
private suspend fun uploadImage(viewModel: SubmitPostViewModel, file: File): String {
    val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
    val response = viewModel.uploadImage(body)
    if (!response.isSuccessful) {
        error("Network request failed: ${response.message()}")
    }
    if (response.body()?.code == 200) {
        return response.body()!!.data.url
    }
    error("Upload failed: ${response.body()?.msg ?: "Unknown error"}")
}

private suspend fun savePost(
    viewModel: SubmitPostViewModel,
    navController: NavController,
    request: PendingSubmitRequest,
    onError: (String) -> Unit
) {
    val response = viewModel.savePost(
        id = request.contentId,
        request = ContentRequest(
            title = request.title,
            content = request.content,
            status = request.status
        )
    )

    if (response.isSuccessful) {
        // onError also carries the success text; status 0 means a draft, any other value a
        // publish.
        onError(if (request.status == 0) "草稿已保存" else "发布成功")
        navController.popBackStack()
    } else {
        onError(if (request.status == 0) {
            "保存失败: ${response.message()}"
        } else {
            "发布失败: ${response.message()}"
        })
    }
}
