// Stand-in for the Tencent TIM Push SDK (com.tencent.timpush:timpush), which no Maven repository serves.
// It holds only the members the app calls; it pushes nothing and answers every call at once.
package com.tencent.qcloud.tim.push;

import android.content.Context;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private String registrationID = "";

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    /** No messages arrive here, so the listener is never called. */
    public void addPushListener(TIMPushListener listener) {
    }

    public void setRegistrationID(String registrationID, TIMPushCallback<String> callback) {
        this.registrationID = registrationID == null ? "" : registrationID;
        if (callback != null) callback.onSuccess(this.registrationID);
    }

    /** Without a push service here, registration succeeds with the registration id already set. */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<String> callback) {
        if (callback != null) callback.onSuccess(registrationID);
    }

    public void unRegisterPush(TIMPushCallback<String> callback) {
        registrationID = "";
        if (callback != null) callback.onSuccess(null);
    }
}
