package app.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The icon-font glyph of [Icon], under the name the password screens call it by (tint is its colour). */
@Composable
fun IBestIcon(name: String, modifier: Modifier = Modifier, tint: Color = Color.Unspecified, size: TextUnit = 16.sp) {
    Icon(name, modifier = modifier, color = tint, size = size)
}

/** A drawable resource as the sell menus call it (SellListContent: image is the drawable's id). */
@Composable
fun IBestIcon(image: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painterResource(image), contentDescription, modifier)
}
