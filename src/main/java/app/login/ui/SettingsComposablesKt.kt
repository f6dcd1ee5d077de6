package app.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.LocalAppColors

/**
 * Kotlin form of the settings row icons of SettingsComposables.java / SettingsLambda.java (javac
 * cannot compile those: they call Icon by its mangled JVM name); only the rows the page shows.
 */
object SettingsComposables {
    val userCircleLambda: @Composable () -> Unit = { Icon("user-circle-o", size = 18.sp) }
    val friendsLambda: @Composable () -> Unit = { Icon("friends-o", size = 18.sp) }
    val wechatLambda: @Composable () -> Unit = { Icon("wechat", color = LocalAppColors.current.brandPrimary, size = 18.sp) }
    val lockLambda: @Composable () -> Unit = { Icon("lock", size = 18.sp) }
    val phoneLambda: @Composable () -> Unit = { Icon("phone-o", size = 18.sp) }
    val infoLambda: @Composable () -> Unit = { Icon("info-o", size = 18.sp) }
    val fontLambda: @Composable () -> Unit = { Icon("font-o", size = 18.sp) }
}
