/*
 * Renders a one-line section heading as a Material3 Text whose color, start/end/top/bottom padding
 * and text style come from the theme's composition locals unless the caller overrides them.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalSpacing
import app.ui.theme.LocalThemeTypography

/**
 * 通用分组标题（显示在主体上方的说明行）
 * 默认样式取自当前主题 [LocalThemeTypography]，颜色取自 [LocalAppColors]。
 * 边距取自 [LocalSpacing]。
 */
@Composable
fun sectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.textColor,
    start: Dp = LocalSpacing.current.medium,
    end: Dp = LocalSpacing.current.medium,
    top: Dp = LocalSpacing.current.medium,
    bottom: Dp = LocalSpacing.current.small,
) {
    // The paddings are added after the caller's modifier, so any background set on it also covers
    // the padded area. With the defaults, the bottom gap is the small spacing and the other three
    // sides use the medium spacing.
    Text(
        text = title,
        modifier = modifier.padding(start = start, end = end, top = top, bottom = bottom),
        color = color,
        style = LocalThemeTypography.current.textStyle
    )
}
