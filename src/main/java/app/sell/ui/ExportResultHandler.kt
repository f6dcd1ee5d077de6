/*
 * Turns the Result of an export or save job into UI feedback: each call clears the busy flag, and
 * then on failure shows a toast, and on success either opens a share sheet or fills in the status
 * and result texts and sets the done flag. The mode picks how the success value is read: 0 expects
 * a Pair of a content Uri and a path string, and any other mode expects a path string. All the
 * state it writes is held in the MutableState objects passed in by the caller.
 */
package app.sell.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

// ============================================================================
// 导出结果回调
// mode 0: 人货报表CSV导出结果
// 其他 mode: 图片保存结果
// ============================================================================
class ExportResultHandler(
    private val busyState: MutableState<Boolean>,
    private val isShare: Boolean,
    private val context: Context,
    private val statusMessage: MutableState<String>,
    private val resultText: MutableState<String>,
    private val doneState: MutableState<Boolean>,
    // 0=CSV导出, 其他=图片保存
    private val mode: Int
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        // The busy flag is cleared in both branches before the result is read, so it ends on
        // success and on failure alike.
        when (mode) {
            0 -> {
                // 人货报表CSV导出结果
                busyState.value = false
                result.fold(
                    onSuccess = { value ->
                        val pair = value as Pair<*, *>
                        val uri = pair.first as Uri
                        val path = pair.second as String
                        if (isShare) {
                            try {
                                // The read-URI grant lets the receiving app open the content Uri,
                                // and NEW_TASK lets the start work when the context is not an
                                // Activity.
                                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/csv"
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(Intent.createChooser(shareIntent, "分享人货报表CSV"))
                            } catch (e: Exception) {
                                // Any exception from starting the chooser, such as no matching
                                // activity, is turned into a toast, and the status fields stay
                                // unchanged.
                                Toast.makeText(context, "分享失败: ${e.message}", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // Only the save path sets the done flag; a successful share leaves the
                            // status, the result text and the done flag as they were.
                            statusMessage.value = "CSV导出成功"
                            resultText.value = "文件已保存到本地\n存储地址: $path"
                            doneState.value = true
                        }
                    },
                    onFailure = { e ->
                        Toast.makeText(context, "操作失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
            else -> {
                // 图片保存结果
                busyState.value = false
                result.fold(
                    onSuccess = { value ->
                        val path = value as String
                        if (isShare) {
                            // In image mode a share request only shows a toast, and the returned
                            // path is not used.
                            Toast.makeText(context, "分享功能暂不支持", Toast.LENGTH_SHORT).show()
                        } else {
                            statusMessage.value = "保存成功"
                            resultText.value = "图片已保存到相册\n$path"
                            doneState.value = true
                        }
                    },
                    onFailure = { e ->
                        Toast.makeText(context, "操作失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }
}
