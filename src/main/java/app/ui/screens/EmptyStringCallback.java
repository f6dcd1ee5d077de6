/*
 * A ValueCallback that accepts a string result and does nothing with it.
 */
package app.ui.screens;

import com.tencent.smtt.sdk.ValueCallback;

public final class EmptyStringCallback implements ValueCallback<String> {
    public EmptyStringCallback() {
    }

    @Override
    public final void onReceiveValue(String v) {

    }
}
