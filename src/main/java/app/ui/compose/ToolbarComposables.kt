package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The lazy list item that closes a list with the no-more footer (Kotlin form of ToolbarComposables.java). */
object ToolbarComposables {
    val composable: @Composable LazyItemScope.() -> Unit = { with(NoMoreFooter) { Content() } }
}
