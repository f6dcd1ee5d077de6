package app.sell.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ui.components.cell.cell

/**
 * The rows of SellOptionList: each section is [label, description, icon URL, route]; a tap hands
 * the route to onClickHandler.
 */
@Composable
fun SellListContent(
    sections: List<List<String>>,
    onClickHandler: (String) -> Unit
) {
    sections.forEach { section ->
        cell(
            title = section[0],
            showArrow = true,
            isClickable = true,
            onClick = { onClickHandler(section[3]) },
            leadingContent = {
                AsyncImage(model = section[2], contentDescription = section[1], modifier = Modifier.size(22.dp))
            }
        )
    }
}
