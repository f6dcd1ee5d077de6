package app.ui.screens

import android.content.Context
import android.view.ViewGroup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * The post editor's web view (MultiSlotLambda's branch 17 in Kotlin): the bundled editor page
 * file:///android_asset/editor.html with JavaScript on, the page's image button reaching onImagePick
 * through the "Android" bridge, and EditorWebViewClient sizing the editor once the page has loaded.
 */
fun createEditorWebView(context: Context, onImagePick: () -> Unit): WebView {
    val webView = WebView(context)
    // -1 is MATCH_PARENT for both width and height, and colour 0 gives a transparent background.
    webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
    webView.setBackgroundColor(0)
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.allowContentAccess = true
    webView.settings.allowFileAccess = true
    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    webView.settings.loadWithOverviewMode = true
    webView.settings.useWideViewPort = true
    webView.settings.displayZoomControls = false
    webView.settings.setSupportZoom(false)
    webView.isScrollContainer = false
    webView.addJavascriptInterface(ImagePickerBridge(context, onImagePick), "Android")
    webView.setWebViewClient(EditorWebViewClient())
    webView.setWebChromeClient(WebChromeClient())
    webView.loadUrl("file:///android_asset/editor.html")
    return webView
}
