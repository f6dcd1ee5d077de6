/*
 * Wraps a row holding one icon button in a plain (Composer, Int) function, so a caller holding
 * only a composer and change flags can run it. The content lambda is built once per instance and
 * captures the colors and selection state. invoke casts it to the two-argument type and passes
 * both arguments on unchanged.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.ui.screens.StateSetterAction
import app.ui.theme.ThemeColors

internal class IconButtonRowContent(
    private val colors: ThemeColors,
    private val selectionState: MutableState<Any?>
) : (Composer, Int) -> Unit {
    // Row with a single icon button whose click updates the selection state
    private val content: @Composable () -> Unit = {
        Row {
            // remember keeps one StateSetterAction across recompositions, so the button keeps the
            // same click handler rather than getting a new one on every pass.
            val clickHandler = remember { StateSetterAction(selectionState, 19) }
            IconButton(
                onClick = clickHandler,
                content = rememberComposableLambda(
                    -149521740,
                    true,
                    ClickHandler(colors)
                ) as @Composable () -> Unit
            )
        }
    }

    // Runs the composable content with the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
