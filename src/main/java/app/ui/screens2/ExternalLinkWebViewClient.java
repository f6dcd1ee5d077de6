/*
 * Keeps http and https links inside the web view and hands every other scheme to the system as a
 * view intent. Both branches of the classId switch run the same steps, so the id given at
 * construction does not change behaviour.
 */
package app.ui.screens2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final int classId;
    public final Context $context;

    public ExternalLinkWebViewClient(Context context, int i) {
        this.classId = i;
        this.$context = context;
    }

    // Links that are not http(s) are handed to the system and not loaded here.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.classId) {
            case 0:
                // A null request or URL leaves uri null, which falls through to false so the web
                // view loads it itself.
                Uri url = webResourceRequest == null ? null : webResourceRequest.getUrl();
                String uri = url == null ? null : url.toString();
                if (uri != null && !StringsKt.startsWith(uri, "http://", false) && !StringsKt.startsWith(uri, "https://", false)) {
                    try {
                        // If no activity can take the intent, the exception is dropped and true is
                        // still returned, so the link is neither opened nor loaded here.
                        this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
            default:
                Uri url2 = webResourceRequest == null ? null : webResourceRequest.getUrl();
                String uri2 = url2 == null ? null : url2.toString();
                if (uri2 != null && !StringsKt.startsWith(uri2, "http://", false) && !StringsKt.startsWith(uri2, "https://", false)) {
                    try {
                        this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
        }
    }
}
