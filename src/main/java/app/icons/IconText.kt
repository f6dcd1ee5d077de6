package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** A glyph of the icon font, named by text. */
@Composable
fun IconText(text: String, textColor: Color, fontSize: TextUnit) = Icon(text, color = textColor, size = fontSize)
