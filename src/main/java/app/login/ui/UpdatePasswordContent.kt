/*
 * Builds the password-reset screen: a scrolling column with a lock badge, headings, the input
 * card, the hint card and a submit button, with an optional notice bar laid over its top. All
 * field state is owned by the caller and passed in as MutableState. The button reads that state to
 * decide whether it is enabled and sends the new password to the view model. submitResult drives
 * the button's loading flag, and errorMessage drives the notice bar.
 */
package app.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import app.icons.IBestIcon
import app.ui.chip.IBestNoticeBar
import ui.components.cell.CardSection
import button.StyledButton
import button.ButtonVariant
import app.login.IdleState
import app.ui.compose.ScreenContentLambda2
import app.ui.theme.LocalAppColors
import androidx.compose.foundation.BorderStroke

@Composable
fun UpdatePasswordContent(
    paddingValues: PaddingValues,
    newPassword: MutableState<String>,
    oldPassword: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    codeInput: MutableState<Boolean>,
    viewModel: UpdatePasswordViewModel,
    submitResult: State<app.login.UiState>,
    errorMessage: MutableState<String?>
) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // Scrolls vertically, so the content can be taller than the screen.
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))

            // A 72 dp rounded badge, filled with the primary color at 10% alpha, behind the lock
            // icon.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colors.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                IBestIcon(name = "lock", size = 36.sp, tint = colors.primary)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = "重置登录密码",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = colors.title,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "为了账号安全，请设置复杂的密码",
                fontSize = 14.sp,
                color = colors.subtitle,
            )

            Spacer(modifier = Modifier.height(40.dp))

            CardSection(
                inset = true,
            ) {
                // The four field states are passed unchanged to ScreenContentLambda2 inside an
                // inset card.
                ScreenContentLambda2(
                    newPassword, oldPassword, confirmPassword, codeInput
                )
            }

            // The shared hint lambda is the Surface content, drawn on a half-transparent surface
            // with a half-transparent border.
            Surface(
                modifier = Modifier.padding(16.dp, 20.dp),
                shape = RoundedCornerShape(12.dp),
                color = colors.surface.copy(alpha = 0.5f),
                border = BorderStroke(1.dp, colors.border.copy(alpha = 0.5f)),
                content = PasswordHintSingleton.instance
            )

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier.padding(horizontal = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Enabled only when the new password has at least 6 characters, the confirmation
                // is non-empty and both match. For example, 'abc12' stays disabled at length 5;
                // 'abc123' with confirmation 'abc123' enables it; with 'abc124' it stays disabled.
                // The loading flag is on while submitResult is IdleState.
                StyledButton(
                    text = "提交修改",
                    variant = ButtonVariant.PRIMARY,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    disabled = newPassword.value.length < 6 || confirmPassword.value.isEmpty() || newPassword.value != confirmPassword.value,
                    loading = (submitResult.value is IdleState),
                    pill = true,
                    onClick = remember(viewModel) {
                        {
                            // remember(viewModel) keeps one handler across recompositions, yet it
                            // still reads newPassword at click time, because it holds the state
                            // object and not its value.
                            viewModel.changePassword(newPassword.value)
                        }
                    },
                )
            }

            Spacer(modifier = Modifier.height(48.dp))
        }

        // Floating Message
        errorMessage.value?.let { msg ->
            val isSuccess = msg.contains("成功")
            // Messages containing 成功, such as the one PasswordChangeEffect sets, are tinted
            // success; any other message, like its failure text, is tinted error. The background
            // is that color at 10% alpha.
            val textColor = if (isSuccess) colors.success else colors.error
            // Declared after the Column inside the Box, so it draws above the form, pinned
            // top-center below the status bar.
            app.ui.chip.IBestNoticeBar(
                text = msg,
                textColor = textColor,
                backgroundColor = textColor.copy(alpha = 0.1f),
                modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding()
            )
        }

    }
}
