package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

/**
 * A radio item of the kit's choice group (ListContainer, its rows reading LocalListSelection): [label], marked
 * while it is the group's selection; a tap makes it the selection. [desc] describes it.
 */
@Composable
fun selectionChip(label: String, desc: String) {
    val selection = LocalListSelection.current
    Row(
        modifier = Modifier.selectable(selection?.selectedId == label) { selection?.onSelect?.invoke(label) }
            .semantics { contentDescription = desc }.padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selection?.selectedId == label, onClick = null)
        Text(label, color = LocalAppColors.current.textPrimary)
    }
}
