package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** Clips to a rounded rectangle of the given corner radius. */
fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
