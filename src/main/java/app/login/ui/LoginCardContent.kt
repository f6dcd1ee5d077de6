/*
 * Renders the body of a login card: phone, password and numeric captcha fields, a tappable captcha
 * image tile, an optional error line, a submit button and, when flagged, a third-party login
 * section. The state holders come from the caller, and the fields write into them directly, so
 * whatever is typed is what SubmitAction reads when the button is pressed. Two separate loading
 * flags drive the UI. loadingState (a CaptchaState) controls the captcha tile and whether it can
 * be refreshed. pressState (a LoginState) disables and shrinks the button and decides whether the
 * third-party section appears.
 */
package app.login.ui

import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.user.viewmodel.LoginViewModel
import app.login.CaptchaState
import app.login.LoginState
import app.ui.theme.ThemeColors
import app.sell.ui.SubmitAction

/**
 * The class owns no state of its own; every holder is shared with the caller, who must keep them
 * alive, for example by remembering them, across recompositions.
 */
class LoginCardContent(private val colors: ThemeColors,private val viewModel: LoginViewModel,private val loadingState: State<CaptchaState>,private val phone: MutableState<String>,private val password: MutableState<String>,private val passwordVisible: MutableState<Boolean>,private val captcha: MutableState<String>,private val captchaBitmap: MutableState<Bitmap?>,private val errorMessage: MutableState<String?>,private val pressState: State<LoginState>) {

    /**
     * Reads each holder's value during composition, so a change to any of them, such as
     * errorMessage being set, recomposes this content. The ColumnScope is not used for layout
     * here; it is only forwarded to SubmitAction.
     */
    @Composable
    fun invoke(
        scope: ColumnScope
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            LoginTextField(value = phone.value, onValueChange = { phone.value = it }, label = "手机号", placeholder = "请输入手机号", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
            Spacer(modifier = Modifier.height(12.dp))
            // The visibility toggle flips the shared passwordVisible state, so the field's masking
            // follows whatever that holder contains.
            LoginTextField(value = password.value, onValueChange = { password.value = it }, label = "密码", placeholder = "请输入密码", isPassword = true, passwordVisible = passwordVisible.value, onTogglePasswordVisibility = { passwordVisible.value = !passwordVisible.value }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
            Spacer(modifier = Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom){
                // A weight of 1 lets the captcha field take all width left after the 8dp spacer
                // and the fixed 110dp image tile.
                Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart){
                    LoginTextField(value = captcha.value, onValueChange = { captcha.value = it }, label = "验证码", placeholder = "验证码", keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Captcha image; tapping it requests a new one
                Box(modifier = Modifier.width(110.dp).height(48.dp).clip(RoundedCornerShape(12.dp)).background(colors.surface).border(1.5.dp, colors.border, RoundedCornerShape(12.dp)).clickable {
                    // Taps during a captcha load are ignored, so a second refresh cannot start
                    // while one is still pending.
                    if (!loadingState.value.isLoading) {
                        // The typed captcha is cleared before a new image is requested, because
                        // the old answer would not match the fresh image.
                        captcha.value = ""
                        viewModel.refreshCaptcha()
                    }
                }, contentAlignment = Alignment.Center){
                    // While the captcha is loading, a spinner replaces the image, so a stale
                    // bitmap is not shown.
                    if (loadingState.value.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = colors.primary, strokeWidth = 2.dp)
                    } else {
                        val bit = captchaBitmap.value
                        // When no bitmap is present, a refresh hint is shown instead. The
                        // surrounding box stays clickable, so tapping the hint also triggers a
                        // refresh.
                        if (bit != null) {
                            Image(bitmap = bit.asImageBitmap(), contentDescription = "验证码", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
                        } else {
                            Column(horizontalAlignment = Alignment.CenterHorizontally){
                                Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.textSecondary)
                                Text(text = "点击刷新", color = colors.textSecondary, fontSize = 10.sp)
                            }
                        }
                    }
                } 
            }
            // The error line takes up no space when errorMessage is null; setting it to any
            // string, even an empty one, inserts the row with its 8dp top padding.
            errorMessage.value?.let { error ->
                Text(text = error, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), color = colors.error, fontSize = 12.sp, textAlign = TextAlign.Start)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Animates between 1.0 and 0.95 whenever the login loading flag changes, so the button
            // visibly shrinks while a login is in progress and springs back when it ends.
            val buttonScale by animateFloatAsState(targetValue = if (pressState.value.isLoading) {
                0.95f
            } else {
                1.0f
            }, label = "buttonScale")
            // The button is disabled whenever pressState is loading, so onClick cannot fire again
            // during a login. SubmitAction is built on each recomposition and receives the captcha
            // loadingState, not pressState.
            Button(onClick = SubmitAction(viewModel, scope, errorMessage, phone, loadingState, password, captcha), modifier = Modifier.fillMaxWidth().height(48.dp).scale(buttonScale), enabled = !pressState.value.isLoading, shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = colors.primary)){
                LoginButtonContent(colors, pressState)
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The whole divider, caption and button block is left out of composition unless
            // pressState reports isWechatInstalled.
            if (pressState.value.isWechatInstalled) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally){
                    Row(modifier = Modifier.padding(horizontal = 20.dp).padding(top = 24.dp, bottom = 20.dp), verticalAlignment = Alignment.CenterVertically){
                        HorizontalDivider(modifier = Modifier.weight(1.0f), thickness = 0.5.dp, color = colors.divider)
                        Box(modifier = Modifier.padding(horizontal = 10.dp).size(4.dp).background(colors.dot, CircleShape))
                        HorizontalDivider(modifier = Modifier.weight(1.0f), thickness = 0.5.dp, color = colors.divider)
                    }
                    Text(text = "第三方登录", modifier = Modifier.padding(bottom = 12.dp), color = colors.textPrimary, fontSize = 14.sp)
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                        // Tapping the third-party button calls the view model's loginWithWechat.
                        // The numeric argument is passed through unchanged.
                        ThirdPartyButton({ viewModel.loginWithWechat() }, 2131230955)
                    }
                }
            }
        }
    }
}
