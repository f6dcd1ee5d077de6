/*
 * Renders a clickable row for a pending count inside a column: an accent bar, a tinted icon tile,
 * two lines of text and a trailing accent pill whose content comes from ProcessButtonText. A click
 * anywhere on the row runs a remembered StateSetterAction over clickState. The count is read from
 * pendingCount during composition, so the text follows that state. invoke forwards the scope,
 * composer and change flags to the stored composable lambda.
 */
package app.mailbox.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.StateSetterAction
import app.ui.theme.ThemeColors
import app.ui.compose.ComposeHelpers.roundedBackground

internal class PendingLetterCardContent(
    private val colors: ThemeColors,
    private val clickState: MutableState<Any?>,
    private val pendingCount: State<Int>
) : Function3<ColumnScope, Composer, Int, Unit> {
    // Clickable row: accent bar, notification icon, pending count text and a trailing button
    private val content: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember { StateSetterAction(clickState, 20) } as () -> Unit)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar is 4 dp wide and 36 dp tall, drawn in the full accent color with 2f passed
            // to roundedBackground. Its height matches the 36 dp icon tile, so the two line up.
            Box(roundedBackground(2f, Modifier.width(4.dp).height(36.dp), colors.accent))
            Spacer(Modifier.width(12.dp))
            // The tile uses the accent at 15% alpha as its background, so the full-accent icon
            // stays visible against it. Alignment.Center centres the 20 dp icon in the 36 dp box.
            Box(
                modifier = roundedBackground(10f, Modifier.size(36.dp), colors.accent.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, so the texts carry the meaning.
                Icon(
                    Icons.Default.Notifications,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.accent
                )
            }
            Spacer(Modifier.width(12.dp))
            // The column stacks a fixed 12 sp label at 80% accent alpha above the larger semibold
            // count line.
            Column {
                Text(
                    "\u5f85\u5904\u7406\u63d0\u9192",
                    color = colors.accent.copy(alpha = 0.8f),
                    fontSize = 12.sp
                )
                // The text is rebuilt from pendingCount.value on each composition. A count of 3
                // gives "3", then a space and the fixed suffix.
                val pendingValueText: String = pendingCount.value.toString() + " \u5c01\u4fe1\u4ef6\u5f85\u5904\u7406"
                Text(
                    pendingValueText,
                    color = colors.accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The weighted spacer takes all leftover width and pushes the pill to the row's end.
            // Modifier.weight resolves here because this code runs in RowScope.
            Spacer(Modifier.weight(1f))
            // The pill's content comes from rememberComposableLambda with a fixed key and
            // ProcessButtonText(colors). It is cast to the plain composable function type that
            // Surface's content parameter takes.
            Surface(
                shape = RoundedCornerShape(20.dp),
                color = colors.accent,
                content = rememberComposableLambda(
                    1741944063,
                    true,
                    ProcessButtonText(colors)
                ) as @Composable () -> Unit
            )
        }
    }

    // Runs the composable content with the caller's scope and composer. The content is a ComposableLambda: a cast
    // to a three-argument function type fails at run time, as Kotlin reads its arity as two.
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
