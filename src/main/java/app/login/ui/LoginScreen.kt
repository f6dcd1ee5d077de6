/*
 * Draws the login page and wires its local UI state to the login view model. LoginScreen collects
 * three view-model flows as Compose state, keeps the form fields and dialog flags in remembered
 * state, and starts four effects, each keyed on the value it reacts to. The effects and the card
 * content share the same MutableState objects, so a change made in one shows up in the other.
 * Picking a line in the selector sheet sets pendingLine, which restarts LoginSubmitEffect.
 * LoginTextField and ThirdPartyButton are the building blocks the card uses.
 */
package app.login.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.baseurl.BaseUrlOption
import app.baseurl.BaseUrlUiState
import app.baseurl.LoadHealthStatusesJob
import app.ui.theme.LocalAppColors
import app.user.UserPreferences
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 登录页：账号密码 + 图形验证码登录、微信登录、线路切换。登录成功后由 ResignedStateEffect 按用户状态
 * 进入论坛或离职页。
 */
@Composable
fun LoginScreen(
    navController: NavController,
    userManager: UserPreferences,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val colors = LocalAppColors.current
    // Collecting the captcha, login and line flows as State makes the screen recompose, and the
    // keyed effects below restart, whenever the view model emits a new value.
    val captchaState = viewModel.uiStateFlow.collectAsState()
    val loginState = viewModel.loginStateFlow.collectAsState()
    val baseUrlState = viewModel.baseUrlFlow.collectAsState()
    // These remembered holders survive recomposition but not leaving the composition. They are
    // passed by reference to the effects and to LoginCardContent, which read and write them.
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val captcha = remember { mutableStateOf("") }
    val captchaBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showLines = remember { mutableStateOf(false) }
    // This holder stays null until a line is picked in the sheet, and LoginSubmitEffect is keyed
    // on it.
    val pendingLine = remember { mutableStateOf<BaseUrlOption?>(null) }
    val switchingLine = remember { mutableStateOf(false) }
    // This scope belongs to the composition, so a health refresh started from the sheet is
    // cancelled when the login page leaves the screen.
    val scope = rememberCoroutineScope()

    // The Unit key runs this block once each time LoginScreen enters the composition. The block
    // LoginInitEffect returns is run inside the effect's own coroutine scope.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (LoginInitEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The effect is keyed on the captcha state value. Each new value cancels the previous run of
    // CaptchaLoader and starts a new one with the same bitmap and error holders.
    LaunchedEffect(captchaState.value) {
        @Suppress("UNCHECKED_CAST")
        (CaptchaLoader(captchaState, captchaBitmap, errorMessage, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // This restarts on every new login state value, so each outcome, success or error, is handled
    // once as it arrives.
    LaunchedEffect(loginState.value) {
        ResignedStateEffect(userManager, navController, loginState, errorMessage, captcha)
    }
    // This also runs once at start with pendingLine null, and again each time a different line is
    // picked.
    LaunchedEffect(pendingLine.value) {
        LoginSubmitEffect(viewModel, pendingLine, switchingLine, captchaBitmap, captcha, errorMessage)
    }

    Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(72.dp))
            Text(text = "欢迎登录", color = colors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            // The label shows the name of the currently selected line. Tapping it only sets
            // showLines, which composes the selector sheet below.
            Text(
                text = "线路：${baseUrlState.value.selectedOption.name}",
                modifier = Modifier.clickable { showLines.value = true }.padding(8.dp),
                color = colors.accent,
                fontSize = 13.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colors.surface),
            ) {
                // LoginCardContent returns a ColumnScope block, which is invoked with the Card's
                // own column scope so its children are laid out inside the card.
                LoginCardContent(colors, viewModel, captchaState, phone, password, passwordVisible, captcha, captchaBitmap, errorMessage, loginState).invoke(this)
            }
        }
        // The sheet is composed only while showLines is true. Its dismiss callback is the only
        // shown code path that sets it back to false.
        if (showLines.value) {
            // Passing true for fromLoginPage gives the sheet 20 dp corners instead of 12 dp. The
            // refresh callback runs LoadHealthStatusesJob on the screen's scope.
            baseUrlSelectorSheet(
                true,
                baseUrlState.value,
                viewModel.regionList,
                { scope.launch { LoadHealthStatusesJob(viewModel.baseUrlManager)() } },
                { option: BaseUrlOption ->
                    switchingLine.value = true
                    // mutableStateOf compares values for equality, so choosing an option equal to
                    // the one already pending does not change pendingLine and does not restart
                    // LoginSubmitEffect. switchingLine is set to true either way.
                    pendingLine.value = option
                },
                { showLines.value = false },
            )
        }
    }
}

/**
 * 线路选择弹窗：列出各线路及其健康状态，选中后由 LoginSubmitEffect 保存并重新拉取验证码。
 */
@Composable
fun baseUrlSelectorSheet(
    fromLoginPage: Boolean,
    state: BaseUrlUiState,
    options: List<BaseUrlOption>,
    onRefresh: () -> Unit,
    onSelect: (BaseUrlOption) -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalAppColors.current
    // Tapping outside the dialog or pressing back calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(if (fromLoginPage) 20.dp else 12.dp),
            colors = CardDefaults.cardColors(containerColor = colors.surface),
        ) {
            // BaseUrlSelectorContent returns a ColumnScope block, which is invoked with the Card's
            // scope so the line list is laid out inside the card.
            BaseUrlSelectorContent(options, colors, state, onRefresh, onSelect, onDismiss)(this)
        }
    }
}

/**
 * 登录输入框：标签在上，输入区由 LoginTextFieldDecorator 装饰（占位文字、密码可见切换）。
 */
@Composable
fun LoginTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isPassword: Boolean = false,
    passwordVisible: Boolean = false,
    onTogglePasswordVisibility: () -> Unit = {},
) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text = label, color = colors.textPrimary, fontSize = 14.sp)
        // The border and the background use the same 12 dp rounded shape, so the fill does not
        // poke out past the outline. singleLine keeps the field at one line within its fixed 48 dp
        // height.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().height(48.dp)
                .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                .background(colors.surface, RoundedCornerShape(12.dp)),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(colors.primary),
            decorationBox = { innerTextField ->
                LoginTextFieldDecorator(isPassword, passwordVisible, onTogglePasswordVisibility, value, placeholder, colors, innerTextField)
            },
        )
    }
}

/** 第三方登录按钮：圆形图标，点击发起对应登录。 */
@Composable
fun ThirdPartyButton(onClick: () -> Unit, iconRes: Int) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier.size(48.dp).background(colors.surfaceVariant, CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The content description is always "微信登录", whatever iconRes is passed.
        Image(painter = painterResource(iconRes), contentDescription = "微信登录", modifier = Modifier.size(28.dp))
    }
}
