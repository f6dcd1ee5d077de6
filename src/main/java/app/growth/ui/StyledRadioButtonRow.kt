/*
 * Draws one selectable row made of a radio button and a label. The caller owns the selection, so a
 * tap changes nothing on screen until onClick updates the state that feeds selected.
 */
package app.growth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

/** A row of ApprenticeListHeader's list: a radio button marked while [selected], then [text]; a tap anywhere runs [onClick]. */
@Composable
fun StyledRadioButtonRow(selected: Boolean, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button gets the same onClick as the row, so tapping the circle acts like tapping
        // anywhere on the row.
        RadioButton(selected = selected, onClick = onClick)
        Text(text, color = LocalAppColors.current.textPrimary)
    }
}
