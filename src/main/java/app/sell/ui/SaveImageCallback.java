/*
 * Handles the outcome of an image save passed in as a ResultBox. It first turns the progress flag
 * off. On success it fills the status and result messages and marks the image as saved; on failure
 * it shows a short Toast with the exception message. The branch for kind 0 and the branch for
 * every other kind perform identical steps.
 */
package app.sell.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import core.ResultBox;
import kotlin.Unit;

/**
 * 保存图片回调函数
 */
public final class SaveImageCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final MutableState progressState;
    public final MutableState statusMessage;
    public final MutableState resultMessage;
    public final MutableState savedState;
    public final Context context;

    public SaveImageCallback(MutableState progressState, MutableState statusMessage,
                      MutableState resultMessage, MutableState savedState,
                      Context context, int kind) {
        this.kind = kind;
        this.progressState = progressState;
        this.statusMessage = statusMessage;
        this.resultMessage = resultMessage;
        this.savedState = savedState;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        ResultBox result = (ResultBox) obj;
        switch (kind) {
            case 0: {
                String msg;
                // The flag is cleared before the outcome is checked, so the progress flag ends
                // false after both success and failure.
                progressState.setValue(Boolean.FALSE);
                Throwable ex = ResultBox.exceptionOrNull(result.value);
                if (ex == null) {
                    // On success the boxed value is cast to String and treated as the saved
                    // location, which is appended after a line break in the result text.
                    String uri = (String) result.value;
                    statusMessage.setValue("保存成功");
                    msg = "图片已保存到相册\n" + uri;
                    resultMessage.setValue(msg);
                    savedState.setValue(Boolean.TRUE);
                } else {
                    msg = ("导出失败: " + ex.getMessage());
                    // Duration 0 is Toast.LENGTH_SHORT. The failure path leaves the status, result
                    // and saved states untouched, so they keep their earlier values.
                    Toast.makeText(context, msg, 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                String msg;
                progressState.setValue(Boolean.FALSE);
                Throwable ex = ResultBox.exceptionOrNull(result.value);
                if (ex == null) {
                    String uri = (String) result.value;
                    statusMessage.setValue("保存成功");
                    msg = "图片已保存到相册\n" + uri;
                    resultMessage.setValue(msg);
                    savedState.setValue(Boolean.TRUE);
                } else {
                    msg = ("导出失败: " + ex.getMessage());
                    Toast.makeText(context, msg, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
