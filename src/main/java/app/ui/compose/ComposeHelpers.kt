package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier helpers as the decompiled pieces call them (radius in dp as an Int). */
object ComposeHelpers {
    fun clipRounded(modifier: Modifier, radius: Int): Modifier = modifier.clipRounded(radius.dp)

    fun rounded(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius.dp)
}
