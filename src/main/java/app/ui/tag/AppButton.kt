/*
 * Draws a one-line tag as a Row, building its modifier chain step by step from the flags. One main
 * colour is resolved first. The background, the border, and the text colour when plain all derive
 * from it. The size picks a height and font size together, and the font size also sets the spinner
 * size.
 */
package app.ui.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import com.bribelix.ibest.ui.theme.IBestTheme

/** Colour of a tag. */
enum class BadgeVariant { DEFAULT, PRIMARY, SUCCESS, WARNING, DANGER }

/** Height and text size of a tag. */
enum class BadgeSize { SMALL, MEDIUM, LARGE }

/**
 * A small coloured tag (a status, a category). Filled in the variant's colour with white text, or, when plain, the
 * variant's colour on its text and border only. type and label are the names some screens give variant and text.
 */
@Composable
fun AppButton(
    modifier: Modifier? = null,
    variant: BadgeVariant = BadgeVariant.DEFAULT,
    size: BadgeSize? = null,
    text: String = "",
    color: Color? = null,
    textColor: Color? = null,
    plain: Boolean = false,
    rounded: Boolean = false,
    border: Boolean = true,
    block: Boolean = false,
    loading: Boolean = false,
    type: BadgeVariant? = null,
    label: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val colors = IBestTheme.colors
    // An explicit color beats both enums, and type beats variant. For example, variant PRIMARY
    // with type DANGER and no color gives colors.danger.
    val main = color ?: when (type ?: variant) {
        BadgeVariant.DEFAULT -> colors.textSecondary
        BadgeVariant.PRIMARY -> colors.primary
        BadgeVariant.SUCCESS -> colors.success
        BadgeVariant.WARNING -> colors.warning
        BadgeVariant.DANGER -> colors.danger
    }
    // textColor wins. Otherwise the text is main when plain and white on the filled tag.
    val content = textColor ?: if (plain) main else Color.White
    // Both null and MEDIUM give 20.dp and 12.sp.
    val (height, fontSize) = when (size) {
        BadgeSize.SMALL -> 16.dp to 10.sp
        BadgeSize.LARGE -> 24.dp to 14.sp
        else -> 20.dp to 12.sp
    }
    // The Int is a percent of the shorter side. 50 gives round ends, and 10 on a 20.dp-high tag
    // gives 2.dp corners.
    val shape = RoundedCornerShape(if (rounded) 50 else 10)
    // Order matters. The height, fill, background, border and click apply to the outer box, and
    // the padding added at the Row comes last, so it sits inside the background and border.
    var tagModifier = (modifier ?: Modifier).height(height)
    if (block) tagModifier = tagModifier.fillMaxWidth()
    // A plain tag has no fill; only its border, if any, and its text show main.
    tagModifier = tagModifier.background(if (plain) Color.Transparent else main, shape)
    if (border) tagModifier = tagModifier.border(1.dp, main, shape)
    if (onClick != null) tagModifier = tagModifier.clickable(onClick = onClick)
    Row(
        modifier = tagModifier.padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loading) {
            // The spinner takes the font size's number as dp, so 12.sp gives a 12.dp spinner.
            CircularProgressIndicator(modifier = Modifier.size(fontSize.value.dp), color = content, strokeWidth = 1.dp)
            Spacer(Modifier.width(2.dp))
        }
        // label takes precedence over text when both are given.
        Text(text = label ?: text, color = content, fontSize = fontSize, maxLines = 1)
    }
}
