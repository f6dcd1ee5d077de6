/*
 * Draws a rounded, bordered card for grouped content. A caller's modifier comes first in the
 * chain, so its size or outer spacing applies outside the card's clip, background and border.
 */
package com.bribelix.android.ui.border

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/** A rounded card with a thin border: the content in a column on backgroundColor, paddingValues inside. */
@Composable
fun BorderCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = IBestTheme.colors.cardBackground,
    paddingValues: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // One shape serves both the clip and the border, so the background corners and the border line
    // match.
    val shape = RoundedCornerShape(8.dp)
    // Order matters here. The clip before background fills only the rounded area, the border sits
    // on that edge, and padding comes last so it insets the content without shrinking the
    // background or border.
    Column(
        modifier = modifier.clip(shape).background(backgroundColor).border(1.dp, IBestTheme.colors.border, shape).padding(paddingValues),
        content = content,
    )
}
