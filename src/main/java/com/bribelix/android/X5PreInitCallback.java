/*
 * Receives QbSdk's pre-init callbacks for the X5 kernel: logs, under the BribelixApplication tag,
 * whether view initialization finished, and ignores the core-init callback.
 */
package com.bribelix.android;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public final class X5PreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public final void onViewInitFinished(boolean initFinished) {
        Log.d("BribelixApplication", "X5 内核初始化: " + initFinished);
    }

    @Override
    public final void onCoreInitFinished() {}
}
