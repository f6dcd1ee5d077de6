/*
 * Maps the current password-change UiState to a user message: ErrorState shows the 成功 text, waits
 * 1500 ms and pops the back stack; ErrorMessage4 shows a failure text with its message; other
 * states change nothing.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import app.login.ErrorMessage4
import app.login.ErrorState
import app.login.UiState

/**
 * 监听密码修改结果变更，成功后返回上一页
 */
suspend fun PasswordChangeEffect(
    navigator: NavController,
    changeResult: State<UiState>,
    message: MutableState<String?>
) {
    when (val result = changeResult.value) {
        is ErrorState -> {
            message.value = "密码修改成功"
            delay(1500)
            navigator.popBackStack()
        }
        is ErrorMessage4 -> {
            message.value = "密码修改失败: ${result.message}"
        }
        else -> { }
    }
}
