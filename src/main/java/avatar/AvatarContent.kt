/*
 * Draws a square avatar as a composable function object, sized and clipped to a circle or rounded
 * square, with a chosen background and an optional click handler. Content follows a fixed
 * precedence: a non-empty imageUrl goes to IconText, otherwise non-empty text goes to Text,
 * otherwise a painter image is drawn. imageReady is shared state read during composition, so
 * changing it recomposes this avatar and swaps the fallback painter for imagePainter.
 */
package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.icons.IconText
import app.ui.theme.ThemeColors
import kotlin.random.Random

/**
 * Keeps every rendering input as a property, so a built instance can be passed or invoked wherever
 * a composable lambda is expected.
 */
class AvatarContent(
  val modifier: Modifier,
  val size: Dp,
  val shape: AvatarShape,
  val cornerRadius: Dp,
  val text: String,
  val imageUrl: String,
  val useRandomColor: Boolean,
  val colorPalette: List<String>,
  val backgroundColor: Color?,
  val theme: ThemeColors,
  val onClick: (() -> Unit)?,
  val textColor: Color,
  val fontSize: TextUnit,
  val imagePainter: Painter?,
  val fallbackPainter: Painter?,
  val imageReady: MutableState<Boolean>,
  val contentScale: ContentScale,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Clipping comes before background and clickable, so both the fill and the click ripple stay
    // inside the shape.
    var mod =
      modifier
        .size(size)
        .aspectRatio(1f)
        .clip(
          if (shape == AvatarShape.CIRCLE) CircleShape else RoundedCornerShape(cornerRadius)
        )

    // Transparent background when there is neither text nor icon to show.
    val bg =
      if (text.isNotEmpty() || imageUrl.isNotEmpty())
        if (useRandomColor)
          // Picks a palette entry once per palette and keeps it across recompositions.
          // An empty palette makes nextInt throw, and parseColor throws on a malformed entry.
          remember(colorPalette) {
            Color(android.graphics.Color.parseColor(colorPalette[Random.nextInt(colorPalette.size)]))
          }
        else backgroundColor ?: theme.avatarBackground
      else Color.Transparent
    mod = mod.background(bg)
    if (onClick != null) mod = mod.clickable(onClick = onClick)

    Box(modifier = mod, contentAlignment = Alignment.Center) {
      // When both imageUrl and text are set, only imageUrl is shown.
      if (imageUrl.isNotEmpty()) {
        IconText(text = imageUrl, textColor = textColor, fontSize = fontSize)
      } else if (text.isNotEmpty()) {
        Text(text = text, color = textColor, fontSize = fontSize)
      } else {
        // imagePainter is used only once imageReady is true; with imageReady false or imagePainter
        // null the fallback is shown, and if that is null too the box stays empty.
        val avatarPainter: Painter? =
          if (imageReady.value && imagePainter != null) imagePainter else fallbackPainter
        if (avatarPainter != null) {
          Image(
            painter = avatarPainter,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = contentScale,
          )
        }
      }
    }
  }
}
