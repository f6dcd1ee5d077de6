package app.sell.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * SaveImageCallback.java's Kotlin form (its ResultBox is Kotlin's Result): the result of saving a report picture.
 * The progress flag is cleared; on success the title, the message (the saved location after a newline) and the
 * saved flag are set; a failure only toasts.
 */
class SaveImageCallback(
    private val progressState: MutableState<Boolean>,
    private val statusMessage: MutableState<String>,
    private val resultMessage: MutableState<String>,
    private val savedState: MutableState<Boolean>,
    private val context: Context,
    private val kind: Int,
) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        progressState.value = false
        val ex = result.exceptionOrNull()
        if (ex == null) {
            statusMessage.value = "保存成功"
            resultMessage.value = "图片已保存到相册\n" + result.getOrThrow()
            savedState.value = true
        } else {
            Toast.makeText(context, "导出失败: " + ex.message, Toast.LENGTH_SHORT).show()
        }
    }
}
