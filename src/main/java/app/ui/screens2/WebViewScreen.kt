/*
 * Shows a web page in a Scaffold whose top bar button and system back key both call handleBack.
 * The URL is decoded once per url value and passed, with the two WebView holders and the progress
 * state, to WebViewContent2. handleBack closes the WebView held in webViewRef first, then walks
 * page history, then calls onNavigateBack. configureWebView sets cookies, scripting, zoom, storage
 * and the user agent on a given WebView.
 */
package app.ui.screens2

import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.text.navBar
import androidx.activity.compose.BackHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.net.URLDecoder

/************************************************
* WebViewScreen - WebView组件
* 用于显示H5网页，支持加载进度和返回键拦截
*************************************************/
@Composable
fun WebViewScreen(
    url: String,
    title: String? = null,
    enabled: Boolean = false,
    onNavigateBack: () -> Unit
) {
    // 1. URL解码（支持中文）
    val decodedUrl = remember(url) {
        // A malformed escape such as a lone % makes decode throw, so the raw url is shown instead;
        // note that + also decodes to a space.
        try {
            URLDecoder.decode(url, "UTF-8")
        } catch (_: Exception) {
            url
        }
    }
    // Holds an extra WebView; while it is non-null, back closes it instead of navigating.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // 2. WebView引用（用于返回键处理）
    val backWebView = remember { mutableStateOf<WebView?>(null) }

    // 3. 状态管理（进度、加载状态）
    val progress = remember { mutableIntStateOf(0) }
    val isLoading = remember { mutableStateOf(true) }

    // 4. 返回键拦截
    BackHandler(true, onBack = {
        handleBack(
            enabled,
            onNavigateBack,
            webViewRef,
            backWebView
        )
    })

    // 5. 主界面
    Scaffold(
        topBar = {
            // 标题栏（显示进度条和标题）
            navBar(title = title ?: "网页", onStartClick = { handleBack(enabled, onNavigateBack, webViewRef, backWebView) })
        }
    ) { paddingValues ->
        // WebView容器
        WebViewContent2(decodedUrl, progress, isLoading, webViewRef, backWebView)(paddingValues)
    }
}


/**
 * Back steps run in a fixed order, and each one ends the call: close the extra WebView, else go
 * back in page history, else leave the screen.
 */
fun handleBack(
    enabled: Boolean,
    onNavigateBack: () -> Unit,
    webViewRef: MutableState<WebView?>,
    webView: MutableState<WebView?>
) {
    // 存在额外的WebView时，先移除并销毁它
    if (webViewRef.value != null) {
        (webViewRef.value!!.parent as? ViewGroup)?.removeView(webViewRef.value)
        // Stopped and destroyed after removal from its parent, then cleared so the next back press
        // falls through to history.
        webViewRef.value!!.stopLoading()
        webViewRef.value!!.destroy()
        webViewRef.value = null
        return
    }
    // 普通网页：可回退则回退，不可回退则退出
    if (!enabled && webView.value?.canGoBack() == true) {
        webView.value?.goBack()
        return
    }
    // 已经到底，退出
    onNavigateBack()
}


fun configureWebView(it: WebView) {
    // 支持第三方 Cookie
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        setAcceptThirdPartyCookies(it, true)
    }

    // 基本设置
    it.settings.apply {
        javaScriptEnabled = true
        mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        loadWithOverviewMode = true
        useWideViewPort = true
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // 缩放支持
        setSupportZoom(true)
        builtInZoomControls = true
        displayZoomControls = false
        textZoom = 100

        // 缓存
        cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        setSupportMultipleWindows(true)

        allowFileAccess = false
        allowContentAccess = false

        // 媒体
        mediaPlaybackRequiresUserGesture = false // 允许自动播放视频

        // User-Agent
        val defaultUA = userAgentString
        // The fixed mobile user agent replaces the default only when the default lacks Chrome;
        // otherwise the default is kept.
        if (!defaultUA.contains("Chrome")) {
            userAgentString =
                "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 " +
                        "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
        }
    }

    // 滚动条
    it.isVerticalScrollBarEnabled = true
    it.isHorizontalScrollBarEnabled = true
}
