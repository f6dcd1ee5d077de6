package app.mailbox.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A piece drawn inside a row, such as a button's label (SearchButtonContent). */
interface RowContent {
    @Composable fun invoke(rowScope: RowScope)
}
