/*
 * Chooses which skeleton placeholder a lazy list item draws, from an integer kind fixed per
 * instance.
 */
package app.mailbox.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemsLambda(
    private val kind: Int
) {

    companion object {
        val MAILBOX_ITEMS = ItemsLambda(1)
        val LETTER_ITEMS = ItemsLambda(0)
    }

    val content: @Composable LazyItemScope.(Int) -> Unit = {
        when (kind) {
            // Kind 0 (LETTER_ITEMS) draws the admin skeleton; any other kind, such as 1, draws
            // LetterSkeletonItem.
            0 -> AdminLetterSkeletonItem()
            else -> LetterSkeletonItem()
        }
    }
}
