// Stand-in for the Tencent TIM Push SDK (com.tencent.timpush:timpush), which no Maven repository serves.
// It holds only the members the app calls.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onNotificationClicked(String ext) {
    }

    public void onRevokePushMessage(String messageID) {
    }
}
