/*
 * Handles a choice from the save-options dialog. The dialog is closed for every action type, and
 * only "save_image" does more. That action marks an export as running and formats both calendars
 * as text dates. It then launches a LoadTeamUserReportJob in the view model's scope, passing a
 * callback that writes the result, error and cleared progress back into the caller's
 * MutableStates.
 */
package app.sell.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sell.state.LoadTeamUserReportJob
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 保存操作处理
 *
 * 关闭保存选项弹窗，并根据用户点击的操作类型执行相应的逻辑
 */
fun TeamDailyReportSaveAction(
    actionType: String,
    showSaveDialog: MutableState<Boolean>,
    startDate: MutableState<Calendar>,
    endDate: MutableState<Calendar>,
    viewModel: TeamUserDailyReportViewModel,
    context: Context,
    userId: String,
    isExporting: MutableState<Boolean>,
    exportImageResult: MutableState<String?>,
    errorMessage: MutableState<String?>,
    exportImageProgress: MutableState<String?>
) {
    // The dialog is closed first, whatever the action, including action strings that match no
    // case.
    showSaveDialog.value = false
    when (actionType) {
        "save_image" -> {
            // 保存图片
            if (!isExporting.value) {
                // Setting the flag here makes the check above skip repeated taps while an export
                // runs. In this code, only the onExportResult callback sets it back to false.
                isExporting.value = true

                // 格式化日期为YYYY-MM-DD格式
                val startDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.value.time)
                // Both dates use yyyy-MM-dd with zero-padded month and day. Locale.getDefault()
                // can change how the digits are written.
                val endDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate.value.time)

                // 导出结束后更新导出状态、结果、错误与进度
                val onExportResult: (String?, String?) -> Unit = { result, error ->
                    isExporting.value = false
                    exportImageResult.value = result
                    errorMessage.value = error
                    exportImageProgress.value = null
                }

                // 在 ViewModel 作用域中启动团队成员日报任务
                viewModel.viewModelScope.launch(
                    block = LoadTeamUserReportJob(userId, viewModel, onExportResult, startDateStr, endDateStr, context)
                )
            }
        }
    }
}
