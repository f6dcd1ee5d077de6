package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A row of ListCallbackLambda kind 11's list: the item as text. Held nowhere in the first commit, written for it. */
class MenuItemLambda(private val items: List<*>, val kind: Int) {
    @Composable
    operator fun LazyItemScope.invoke(idx: Int) {
        Text(items[idx].toString())
    }
}
