package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/** The selection a ListContainer hands its rows: the chosen row's id (blank for none) and what a row's tap reports. */
class ListSelection(val selectedId: String, val onSelect: (String) -> Unit)

val LocalListSelection = compositionLocalOf<ListSelection?> { null }

/** A list area (its size from modifier) whose rows read the selection through LocalListSelection. */
@Composable
fun ListContainer(modifier: Modifier = Modifier, selectedId: String, onSelect: (String) -> Unit, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        CompositionLocalProvider(LocalListSelection provides ListSelection(selectedId, onSelect)) { content() }
    }
}
