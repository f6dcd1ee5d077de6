/*
 * Hosts a Tencent WebView in Compose, filling the padded area, with a thin progress bar over the
 * top while a page loads. Each WebView is configured and gets a client for links. It also gets a
 * chrome handler that writes progress, loading state and popups into the shared state holders, and
 * only then loads the url. The bar reads the same progress and isLoading holders, so it follows
 * the page without any callback of its own.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.smtt.sdk.WebView

class WebViewContent2(
    private val url: String,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val canGoBack: MutableState<WebView?>,
    private val canGoForward: MutableState<WebView?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(padding)) {
            // onRelease stops loading, detaches child views and destroys the WebView when this
            // view leaves composition.
            AndroidView(
                factory = { context ->
                    // A new WebView is built per call and published through canGoForward, so the back
                    // handling can reach it; popups go to canGoBack.
                    WebView(context).apply {
                        configureWebView(this)
                        webViewClient = ExternalLinkWebViewClient(context, 0)
                        webChromeClient = WebChromeHandler(this@WebViewContent2.progress, isLoading, context, canGoBack)
                        // Loading starts after both clients are set, so the first page's progress
                        // and link handling already go through them.
                        loadUrl(this@WebViewContent2.url)
                        canGoForward.value = this
                        // Lets the WebView take focus on touch, so fields inside the page can
                        // receive keyboard input.
                        isFocusableInTouchMode = true
                    }
                },
                modifier = Modifier.fillMaxSize(),
                onRelease = { it.stopLoading(); it.removeAllViews(); it.destroy() },
            )
            if (isLoading.value) {
                // The indicator takes a fraction from 0 to 1, so the percent value is divided by
                // 100; for example, 40 fills 0.4 of the track.
                LinearProgressIndicator(
                    progress = { progress.intValue / 100f },
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )
            }
        }
    }
}
