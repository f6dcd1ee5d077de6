/*
 * Provides the body of each lazy list row. The list calls invoke with a row index, and the item at
 * that index is cast to the type its variant expects. A click handler is built from that item and
 * the shared selection state. remember is keyed on the item, so recomposition reuses the handler
 * until the item at that position changes.
 */
package app.ui.compose

import android.support.v4.media.session.h_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.mailbox.ui.attachmentImage
import com.bribelix.android.company.api.ProductItem
import com.bribelix.android.mailbox.data.Attachment

// Row content for lazy lists; variant 0 renders products, any other value renders attachments.
class ItemListContent(
    @JvmField val items: List<*>,
    @JvmField val selectedState: MutableState<*>,
    @JvmField val variant: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val item = items[index] as ProductItem
                // A product row is selected when its id equals the selection held in
                // selectedState. That value is read as a nullable String, and a value of another
                // type throws.
                val selected = item.id == selectedState.value as String?
                val onClick = remember(item) { EventHandlerLambda(7, item, selectedState) }
                h_2.g(item, selected, onClick)
            }

            else -> {
                // A wrong element type in items throws ClassCastException here, just as with the
                // ProductItem cast.
                val attachment = items[index] as Attachment
                // Attachment rows compute no selected flag, but their handler still receives
                // selectedState.
                val onClick = remember(attachment) { EventHandlerLambda(13, attachment, selectedState) }
                attachmentImage(attachment, onClick)
            }
        }
    }
}
