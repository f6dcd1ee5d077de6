/*
 * After each page load, runs a script in the editor page that makes the editor elements fill the
 * available height. The script's result goes to EmptyStringCallback, which discards it.
 */
package app.ui.screens;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class EditorWebViewClient extends WebViewClient {
    public EditorWebViewClient() {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            // The script sets flex 1 on the element with id editor-container and on the first
            // elements with classes ql-container and ql-editor, each only if it exists. It sets
            // the container's height to 100% and calls resize on window.Quill if that global is
            // defined.
            webView.evaluateJavascript("\n                    javascript:(function() {\n                        // \u5f3a\u5236\u8c03\u6574\u7f16\u8f91\u5668\u5bb9\u5668\u9ad8\u5ea6\n                        const container = document.getElementById('editor-container');\n                        const quillContainer = document.querySelector('.ql-container');\n                        const quillEditor = document.querySelector('.ql-editor');\n                        \n                        // \u4f7f\u7528 flex \u5e03\u5c40\u786e\u4fdd\u586b\u5145\n                        if (container) container.style.flex = '1';\n                        if (quillContainer) quillContainer.style.flex = '1';\n                        if (quillEditor) quillEditor.style.flex = '1';\n                        \n                        // \u989d\u5916\u786e\u4fdd\u9ad8\u5ea6\n                        if (container) container.style.height = '100%';\n                        \n                        // \u91cd\u7f6e\u7f16\u8f91\u5668\u5185\u5bb9\u9ad8\u5ea6\n                        const quill = window.Quill;\n                        if (quill) {\n                            quill.resize();\n                        }\n                    })()\n                ",  new EmptyStringCallback());
        }
    }
}
