/*
 * Validates the title and, when it is present, asks the editor page for its HTML so a
 * ContentChangeHandler can process it along with the title and htmlSource. A blank title only sets
 * a fixed error message in errorState. The two kinds differ only in the last number given to the
 * handler: kind 0 passes 1 and any other kind passes 0.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.tencent.smtt.sdk.WebView;

public final class SubmitContentAction implements kotlin.jvm.functions.Function0 {
    public final String htmlSource; public final MutableState titleState, errorState, contentState, webViewState; public final int kind;
    public SubmitContentAction(
        String htmlSource,
        MutableState titleState,
        MutableState errorState,
        MutableState contentState,
        MutableState webViewState, int kind) {
        this.kind = kind;
        this.htmlSource = htmlSource; this.titleState = titleState; this.errorState = errorState; this.contentState = contentState; this.webViewState = webViewState;
    }

    @Override
    public Object invoke() {
        int kind1 = kind;
        
        switch (kind1) {
            // isBlank also treats a whitespace-only title, such as three spaces, as missing.
            case 0: if (kotlin.text.StringsKt.isBlank((String) titleState.getValue()))
                    errorState.setValue("请输入标题");

               else { String value = (String) titleState.getValue();
                    ContentChangeHandler callback = new ContentChangeHandler(value, htmlSource, contentState, 1);
                    // Fetch the editor's HTML and hand it to the handler
                    WebView webView = (WebView) webViewState.getValue();
                    // The handler is wrapped in FavoriteValueCallback and runs when the script
                    // returns. If no WebView is held yet, nothing is fetched and the handler is
                    // never called.
                    if (webView != null) webView.evaluateJavascript("javascript:window.getContent()", new FavoriteValueCallback(callback));
                }

           return kotlin.Unit.INSTANCE;
            
            default: if (kotlin.text.StringsKt.isBlank((String) titleState.getValue()))
                    errorState.setValue("请输入标题");

               else { String value = (String) titleState.getValue();
                    ContentChangeHandler callback = new ContentChangeHandler(value, htmlSource, contentState, 0);
                    WebView webView = (WebView) webViewState.getValue();
                    if (webView != null) webView.evaluateJavascript("javascript:window.getContent()", new FavoriteValueCallback(callback));
                }

           return kotlin.Unit.INSTANCE;
        }
    }
}
