package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import com.bribelix.ibest.ui.theme.IBestTheme
import textfield.FieldOptions
import textfield.IBestField

/**
 * The new-password and confirm fields of the update-password card (BattleTeamItemRow's last branch):
 * each hidden unless its visibility flag is set, which the eye icon after it toggles; under the confirm
 * field "两次输入的密码不一致" while it is non-empty and differs from the new password.
 */
@Composable
fun ScreenContentLambda2(
    newPassword: MutableState<String>,
    newPasswordVisible: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    confirmVisible: MutableState<Boolean>,
) {
    PasswordRow(newPassword, newPasswordVisible, "新密码", "请输入新密码")
    PasswordRow(confirmPassword, confirmVisible, "确认密码", "请再次输入新密码")
    if (newPassword.value != confirmPassword.value && confirmPassword.value.isNotEmpty()) {
        Text("两次输入的密码不一致", modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = IBestTheme.colors.error, fontSize = 12.sp)
    }
}

@Composable
private fun PasswordRow(value: MutableState<String>, visible: MutableState<Boolean>, label: String, placeholder: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IBestField(
            value = value.value,
            onValueChange = { value.value = it },
            modifier = Modifier.weight(1f),
            label = label,
            placeholder = placeholder,
            options = if (visible.value) FieldOptions.TEXT else FieldOptions.PASSWORD,
        )
        Icon(
            if (visible.value) "visibility" else "visibility_off",
            modifier = Modifier.padding(end = 16.dp).clickable { visible.value = !visible.value },
            color = IBestTheme.colors.textSecondary,
            size = 20.sp,
        )
    }
}
