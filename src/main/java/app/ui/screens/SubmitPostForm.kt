/*
 * Renders the post form with no state of its own: every value comes in as a parameter, and every
 * change goes out through a callback. AndroidView's factory builds the editor web view once and
 * hands it out through onWebViewReady. The post body is pushed into the editor only after the
 * caller passes that view back as webView along with content. The editor's image button opens the
 * source sheet through onShowImageSourceDialogChange(true). Picking an item closes the sheet
 * again, then launches the camera or the picker.
 */
package app.ui.screens

import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.ui.chip.IBestNoticeBar
import app.ui.text.navBar
import button.ButtonType
import button.StyledButton
import com.bribelix.ibest.ui.theme.IBestTheme
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.delay
import org.json.JSONObject
import textfield.IBestField

/**
 * The post form SubmitPostScreen shows: the title field, the editor page in a web view (handed back
 * through onWebViewReady), save-as-draft and publish, the album/camera sheet the editor's image button
 * opens, the loading overlay and the message bar. The loaded post's body goes into the editor once
 * its page has loaded.
 */
@Composable
fun SubmitPostContent(
    navController: NavController,
    isLoading: Boolean,
    isLoadingData: Boolean,
    launchImagePicker: () -> Unit,
    launchCamera: () -> Unit,
    title: String,
    onTitleChange: (String) -> Unit,
    showImageSourceDialog: Boolean,
    onShowImageSourceDialogChange: (Boolean) -> Unit,
    onWebViewReady: (WebView) -> Unit,
    onSaveDraft: () -> Unit,
    onSubmit: () -> Unit,
    currentDraftId: String?,
    errorMessage: String?,
    content: String? = null,
    webView: WebView? = null,
) {
    // Keyed on content and webView, so the effect reruns when either arrives or changes. A new key
    // cancels an earlier run that is still waiting.
    LaunchedEffect(content, webView) {
        if (content == null || webView == null) return@LaunchedEffect
        // The page defines window.setContent only once it has loaded.
        while (webView.progress < 100) delay(100)
        // JSONObject.quote makes the body a quoted, escaped JavaScript string literal, so quotes
        // or line breaks in the post can't break the script: a"b becomes "a\"b".
        webView.evaluateJavascript("javascript:window.setContent(${JSONObject.quote(content)})", EmptyStringCallback())
    }
    // The Box layers the sheet, the loading overlay and the notice bar over the Scaffold, in that
    // drawing order.
    Box(Modifier.fillMaxSize()) {
        // The title depends on currentDraftId: null shows 发布内容, and any id shows 编辑内容.
        Scaffold(
            topBar = { navBar(title = if (currentDraftId == null) "发布内容" else "编辑内容", onStartClick = { navController.popBackStack() }) },
            containerColor = IBestTheme.colors.background,
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                IBestField(value = title, onValueChange = onTitleChange, label = "标题", placeholder = "请输入标题")
                // The factory runs once for this AndroidView, so recomposition doesn't recreate
                // the editor. also() hands the view to onWebViewReady before AndroidView takes it.
                // weight(1f) gives the editor all the height left over by the field and buttons.
                AndroidView(
                    factory = { context -> createEditorWebView(context) { onShowImageSourceDialogChange(true) }.also(onWebViewReady) },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Both buttons are disabled while isLoading is true, so a second save or
                    // publish can't start during one. Only publish shows the spinner.
                    StyledButton(type = ButtonType.DEFAULT, modifier = Modifier.weight(1f), text = "存草稿", disabled = isLoading, onClick = onSaveDraft)
                    StyledButton(type = ButtonType.PRIMARY, modifier = Modifier.weight(1f), text = "发布", loading = isLoading, disabled = isLoading, onClick = onSubmit)
                }
            }
        }
        ActionSheet(
            show = showImageSourceDialog,
            onClose = { onShowImageSourceDialogChange(false) },
            options = ActionSheetOptions(
                title = "选择图片",
                actions = listOf(ActionSheetItem(name = "从相册选择", value = "gallery"), ActionSheetItem(name = "拍照", value = "camera")),
                cancelText = "取消",
                onItemSelected = { item -> onShowImageSourceDialogChange(false); if (item.value == "camera") launchCamera() else launchImagePicker() },
            ),
        )
        // Either flag shows the spinner. It is drawn after the Scaffold, so it sits on top of the
        // form.
        if (isLoading || isLoadingData) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
        }
        // The bar stays for as long as errorMessage is non-null. statusBarsPadding keeps it below
        // the status bar.
        errorMessage?.let { IBestNoticeBar(message = it, modifier = Modifier.statusBarsPadding()) }
    }
}
