package app.ui.screens2;

import android.content.Context;
import android.os.Message;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Keeps the progress and loading state current and manages one popup WebView, held in the webView
 * state.
 */
public final class WebChromeHandler extends WebChromeClient {
    public final MutableIntState $progress$delegate;
    public final Context $context;
    public final MutableState $isLoading$delegate;
    public final MutableState $webView$delegate;

    public WebChromeHandler(MutableIntState mutableIntState, MutableState mutableState, Context context, MutableState mutableState2) {
        this.$progress$delegate = mutableIntState;
        this.$isLoading$delegate = mutableState;
        this.$context = context;
        this.$webView$delegate = mutableState2;
    }

    // Opens a popup window in a child WebView and hands it to the requesting page.
    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        // A popup that opens its own popup is kept: it is the opener the new one attaches to.
        if (this.$webView$delegate.getValue() != webView) onCloseWindow((WebView) this.$webView$delegate.getValue());
        final WebView webView2 = new WebView(this.$context);
        WebViewScreenKt.configureWebView(webView2);
        webView2.setWebViewClient(new ExternalLinkWebViewClient(this.$context, 1));
        webView2.setWebChromeClient(this);
        if (webView != null) {
            // The popup fills the opener. With a null opener it is still created but never
            // attached.
            webView.addView(webView2, new ViewGroup.LayoutParams(-1, -1));
        }
        // Storing the popup lets onCloseWindow find it later; a later popup closes this one
        // first and replaces this reference.
        this.$webView$delegate.setValue(webView2);
        WebView.WebViewTransport webViewTransport = null;
        Object obj = message == null ? null : message.obj;
        if (obj instanceof WebView.WebViewTransport) {
            webViewTransport = (WebView.WebViewTransport) obj;
        }
        if (webViewTransport != null) {
            webViewTransport.setWebView(webView2);
        }
        // The message is sent only after the transport holds the new view, so the page gets the
        // popup.
        if (message != null) {
            message.sendToTarget();
        }
        // Returns true even when there was no transport to fill.
        return true;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        MutableState mutableState = this.$webView$delegate;
        // Only the stored popup is closed, and only when it is the window asking to close.
        final WebView webView2 = (WebView) mutableState.getValue();
        if (webView2 != null && webView2 == webView) {
            ViewParent parent = webView2.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webView2);
            }
            // The view is detached before it is destroyed, and the state is cleared last, so a
            // second close does nothing.
            webView2.stopLoading();
            webView2.destroy();
            mutableState.setValue(null);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        MutableIntState mutableIntState = this.$progress$delegate;
        mutableIntState.setIntValue(i);
        // Any progress below 100 counts as loading: 80 gives true and 100 gives false.
        this.$isLoading$delegate.setValue(Boolean.valueOf(i < 100));
    }
}
