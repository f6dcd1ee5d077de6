package app.growth.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集事件消息效果
 */
suspend fun ApprenticeListLoader(
    viewModel: ApprenticeListViewModel,
    errorMessage: MutableState<String?>
) {
    // 收集错误消息
    viewModel.eventFlow.collectLatest { message ->
        errorMessage.value = message
    }
}
