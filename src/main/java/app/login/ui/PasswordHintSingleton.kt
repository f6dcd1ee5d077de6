/*
 * Holds one shared composable lambda that draws the password hint row, a primary-tinted info icon
 * beside secondary-colored text, for use as the content of a Surface.
 */
package app.login.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.IBestIcon
import app.ui.theme.LocalAppColors
import androidx.compose.material3.Text

/**
 * As an object, the lambda is created once and the same instance is reused by every screen that
 * references it.
 */
object PasswordHintSingleton {

    // 密码提示卡片的内容
    val instance: @Composable () -> Unit = {

        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Colors are read inside the lambda, so they follow the theme of wherever the content
            // is composed.
            val colors = LocalAppColors.current
            IBestIcon(
                name = "info-o",
                tint = colors.primary,
                size = 16.sp,
                modifier = Modifier.padding(top = 1.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = "提示: 密码长度至少6位, 建议使用字母、数字和符号的组合。修改后, 您可以使用手机号加新密码进行登录。",
                color = colors.textSecondary,
                fontSize = 13.sp,
                lineHeight = 20.sp,
            )
        }
    }

}
