/*
 * Runs the post editor screen. With an id, it first loads that post's title and content; picked or
 * captured images are uploaded and inserted into the WebView editor; the post is saved through the
 * view model. Work starts from state changes rather than direct calls: setting uploadTarget starts
 * the upload effect, and setting the pending request starts the save. Errors and results appear
 * through errorMessage, which clears itself three seconds after it changes.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.parcel.rememberImagePicker
import com.bribelix.android.company.api.BaseResponse
import com.bribelix.android.content.data.model.ContentRequest
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import com.tencent.smtt.sdk.WebView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
    // These are kept as MutableState holders, not just delegated vars, so the same instances can
    // be handed to SubmitContentAction and PostSubmitter and shared with this composable.
    val titleState = remember { mutableStateOf("") }
    var title by titleState
    var uploadTarget by remember { mutableStateOf<PendingUploadTarget?>(null) }
    val pendingState = remember { mutableStateOf<PendingSubmitRequest?>(null) }
    val pendingSubmitRequest by pendingState
    var showImageSourceDialog by remember { mutableStateOf(false) }
    val loadingState = remember { mutableStateOf(false) }
    var isLoading by loadingState
    var isLoadingData by remember { mutableStateOf(false) }
    var content by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    var webViewRef by webViewState
    val errorState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorState
    val scope = rememberCoroutineScope()

    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            delay(3000)
            errorMessage = null
        }
    }

    // Runs once for each distinct id; a null id leaves the editor empty. A response whose body
    // code isn't 200 leaves title and content unchanged and shows nothing; only a thrown exception
    // shows 加载失败.
    LaunchedEffect(id) {
        if (id != null) {
            isLoadingData = true
            try {
                val response = viewModel.getContentDetail(id)
                if (response.isSuccessful && response.body()?.code == 200) {
                    val data = response.body()!!.data
                    content = data.detail.content
                    title = data.detail.title
                }
            } catch (e: Exception) {
                errorMessage = "加载失败: ${e.message}"
            } finally {
                isLoadingData = false
            }
        }
    }

    LaunchedEffect(uploadTarget) {
        // The initial null target does nothing. A new target that differs from the current one
        // cancels an upload still running and starts again.
        val target = uploadTarget ?: return@LaunchedEffect
        try {
            isLoading = true
            // A camera capture can supply a file directly, while a gallery uri is first copied to
            // a cache file on the IO dispatcher; if there is neither, or the copy returns null,
            // the error is shown and nothing is uploaded.
            val file = target.file
                ?: target.uri?.let { withContext(Dispatchers.IO) { CopyUriToFileTask(context, it).run() } }

            if (file == null) {
                errorMessage = "选择图片失败"
                return@LaunchedEffect
            }

            // uploadImage throws on every failure, so the catch below turns it into 图片上传失败 plus
            // the exception message.
            val imageUrl = uploadImage(viewModel, file)
            // The URL is quoted as a JS string literal so it cannot break out of the call
            webViewRef?.evaluateJavascript("javascript:window.insertImage(${JSONObject.quote(imageUrl)})", EmptyStringCallback())
        } catch (e: Exception) {
            errorMessage = "图片上传失败: ${e.message}"
        } finally {
            isLoading = false
        }
    }

    // PostSubmitter clears the request before saving, which restarts this effect: the save runs in the screen's scope.
    LaunchedEffect(pendingSubmitRequest) {
        if (pendingSubmitRequest != null) scope.launch { PostSubmitter(pendingState, loadingState, viewModel, navController, errorState).submit() }
    }

    // Remembered without keys, so the picker always gets the same callback; it writes through the
    // state delegates, so each pick creates a new target (starting the upload) and closes the
    // source dialog.
    val imagePickedCallback = remember {
        { uri: Uri?, file: File? ->
            uploadTarget = PendingUploadTarget(uri = uri, file = file)
            showImageSourceDialog = false
        }
    }

    val (launchCamera, launchImagePicker) = rememberImagePicker(imagePickedCallback)

    KeyboardDismissHandler {
        val currentWebView = webViewRef

        // A blank title is refused with 请输入标题; else the editor's HTML becomes the request (kind 0 a draft).
        val submitAction = remember(id) { SubmitContentAction(id, titleState, errorState, pendingState, webViewState, 1) }
        // Rebuilt only when id changes; the last argument becomes the request status, which
        // savePost compares with 0 to pick its wording.
        val saveAsDraftAction = remember(id) { SubmitContentAction(id, titleState, errorState, pendingState, webViewState, 0) }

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
            onSaveDraft = { saveAsDraftAction() },
            onSubmit = { submitAction() },
            currentDraftId = id,
            errorMessage = errorMessage,
            content = content,
            webView = currentWebView
        )
    }
}

/**
 * Sends the file as a multipart part named file, typed image/jpeg, and returns the URL in the
 * body. Failures throw IllegalStateException: a failed HTTP response carries the HTTP message, and
 * a body code other than 200 carries the body msg, or Unknown error when the body or msg is null.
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

/**
 * submitError carries success text as well as failures. On success the back stack is popped and
 * the screen closes. Otherwise the screen stays open, e.g. status 1 with body msg x shows 发布失败: x,
 * and with no body it falls back to the HTTP message.
 */
internal suspend fun savePost(
    viewModel: SubmitPostViewModel,
    navController: NavController,
    submitError: MutableState<String?>,
    request: PendingSubmitRequest
) {
    val onError = { message: String -> submitError.value = message }
    val response = viewModel.savePost(
        id = request.contentId,
        request = ContentRequest(
            title = request.title,
            content = request.content,
            status = request.status
        )
    )

    // The back-end refuses a post (e.g. empty content) with HTTP 200 and a body code other than 200.
    val body = response.body() as? BaseResponse
    if (response.isSuccessful && body?.code == 200) {
        onError(if (request.status == 0) "草稿已保存" else "发布成功")
        navController.popBackStack()
    } else {
        onError(if (request.status == 0) {
            "保存失败: ${body?.msg ?: response.message()}"
        } else {
            "发布失败: ${body?.msg ?: response.message()}"
        })
    }
}
