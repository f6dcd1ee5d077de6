package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A piece of a screen handed to a column, a scaffold (its inner padding) or a lazy list item. Each piece overrides
 * the one form its host draws it in; the others draw nothing.
 */
interface ColumnContent {
    @Composable fun invoke(scope: ColumnScope) {}

    @Composable fun invoke(paddingValues: PaddingValues) {}

    @Composable fun invoke(lazyItemScope: LazyItemScope) {}

    @Composable fun invoke(scope: Any) {}

    @Composable fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {}

    @Composable fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = null

    @Composable fun ColumnScope.Content() {}
}
