// Stand-in for the Tencent TIM Push SDK (com.tencent.timpush:timpush), which no Maven repository serves.
// It holds only the members the app calls.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String title;
    private String desc;
    private String ext;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}
