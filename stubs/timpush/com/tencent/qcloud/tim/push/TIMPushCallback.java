// Stand-in for the Tencent TIM Push SDK (com.tencent.timpush:timpush), which no Maven repository serves.
// It holds only the members the app calls.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(int code, String desc, T data);
}
