package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors

/** The image over an empty list's text (the bill list's 暂无订单): the kit's receipt icon in the theme's secondary text colour. */
@Composable
fun EmptyStateImage(colors: ThemeColors) = Icon("receipt_long", size = 64.sp, color = colors.textSecondary)
