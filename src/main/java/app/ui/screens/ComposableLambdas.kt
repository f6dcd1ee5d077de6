/*
 * Supplies ContentComposables extension properties whose getters return composable lambdas: a text
 * asking the user to confirm removing a post from favorites, and two 80.sp "description" icons for
 * empty states, one tinted with the theme's muted text color and one with the text color at half
 * alpha.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.LocalAppColors

internal val ContentComposables.FavoriteConfirmText: @Composable () -> Unit
    get() = {
        Text("确定要取消收藏这条帖子吗？")
    }

/** 收藏空态 Lambda：Icon("description", color, 80.sp) */
internal val ContentComposables.FavoriteDescription: @Composable () -> Unit
    get() = {
        Icon(
            name = "description",
            color = LocalAppColors.current.mutedText,
            size = 80.sp
        )
    }

/** 我的发布空态 Lambda：Icon("description", 半透明文字色, 80.sp) */
internal val ContentComposables.MyContentDescription: @Composable () -> Unit
    get() = {
        Icon(
            name = "description",
            color = LocalAppColors.current.textColor.copy(alpha = 0.5f),
            size = 80.sp
        )
    }
