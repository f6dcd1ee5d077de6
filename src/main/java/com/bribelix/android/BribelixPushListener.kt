package com.bribelix.android

import android.util.Log
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushMessage

/**
 * Only logs push events under the BribelixApplication tag. It shows no notification and starts no
 * navigation.
 */
class BribelixPushListener : TIMPushListener() {
    override fun onRecvPushMessage(message: TIMPushMessage) {
        val title = message.title
        val desc = message.desc
        val ext = message.ext
        Log.d("BribelixApplication", "收到推送消息: title=$title, desc=$desc, ext=$ext")
    }

    override fun onNotificationClicked(ext: String) {
        Log.d("BribelixApplication", "通知栏被点击: ext=$ext")
    }

    override fun onRevokePushMessage(messageID: String) {
        Log.d("BribelixApplication", "推送消息被撤回: $messageID")
    }
}
