package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A piece of a screen handed to a lazy list as one item. */
interface LazyContent {
    @Composable fun LazyItemScope.Content()
}
