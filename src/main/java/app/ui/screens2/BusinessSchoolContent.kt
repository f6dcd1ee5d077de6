/*
 * Shows a full-screen, centred panel whose content follows the WorkbenchEffect held in the
 * injected State. While an edu token is being fetched it shows a loading indicator. Once a URL
 * arrives it navigates to a web view built from that URL. On an error it shows the message with a
 * retry button. Reading uiState.value during composition is what makes the panel recompose when
 * that state changes. Both navigation paths pop the "business_school" destination inclusively, so
 * Back does not come back to this screen.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.navigation.UrlUtils
import button.ButtonVariant
import button.StyledButton
import app.ui.theme.LocalAppColors
import app.workbench.ErrorResult
import app.workbench.FetchEduTokenEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.workbench.EduTokenEvent
import app.workbench.WorkbenchEffect
import app.workbench.SuccessResult2
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel

class BusinessSchoolContent(private val navController: NavController, private val uiState: State<WorkbenchEffect>, private val viewModel: BusinessSchoolViewModel) {
        @Composable
operator fun invoke( paddingValues: PaddingValues) {
        Box(
    modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    contentAlignment = Alignment.Center
) {
    val appColors = LocalAppColors.current
    // Copying the value into a local lets the when branches smart-cast it, so state.url and
    // state.message can be read. A State's value getter cannot be smart-cast.
    val state = uiState.value
    // Any WorkbenchEffect other than the three handled types falls to the empty else branch, which
    // leaves the Box blank.
    when (state) {
        is EduTokenEvent -> {
            Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ShowLoading()
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                        text = "正在获取访问权限...",
                        color = appColors.textSecondary,
                        fontSize = 14.sp
                )
            }
        }
        is SuccessResult2 -> {
            // 成功，加载成功，导航到加载成功后获取的url
            LaunchedEffect(state.url) {
            // The LaunchedEffect is keyed on state.url, so this navigation runs once for each
            // distinct URL rather than on every recomposition. The URL and a fixed title go into
            // UrlUtils.buildWebViewUrl.
            navController.navigate(UrlUtils.buildWebViewUrl(state.url, "商学院", false)) { popUpTo("business_school") { inclusive = true } }
            }
            Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
            Text(
                    text = "成功获取权限，正在跳转到商学院...",
                    color = appColors.textPrimary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
            )
                // The manual button below repeats exactly the same navigation and pop. Any change
                // to the route or title must be made in both places.
                Spacer(modifier = Modifier.height(16.dp))
                // 提供手动跳转按钮，防止自动跳转失败
                StyledButton(text = "如果未跳转，点击此处", variant = ButtonVariant.PRIMARY, onClick = { navController.navigate(UrlUtils.buildWebViewUrl(state.url, "商学院", false)) { popUpTo("business_school") { inclusive = true } } })
            }
        }
        is ErrorResult -> {
            // 失败，显示错误信息和重试按钮
            Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                        text = "加载失败: ${state.message}",
                        color = appColors.error,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                )
                // The retry button launches FetchEduTokenEffect in the view model's scope, so that
                // coroutine is not tied to this composition. The button does not change uiState
                // itself; this panel only reacts to whatever state that effect produces.
                Spacer(modifier = Modifier.height(16.dp))
                // 提供重试按钮
                StyledButton(text = "重试", variant = ButtonVariant.PRIMARY, onClick = { viewModel.viewModelScope.launch { FetchEduTokenEffect(viewModel) } })
            }
        }
        else -> {
            // 其他状态，显示空状态
        }
    }
}
    }
}
