/*
 * Gives lazy lists a shared item lambda that only inserts vertical blank space and draws nothing
 * else.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy list item holding a fixed 16 dp Spacer.
 */
object SpacerItemContent {
    /**
     * As an object property, this one lambda instance is reused by every caller.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
