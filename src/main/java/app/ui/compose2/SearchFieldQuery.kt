package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * SearchField as the forum header calls it: the text as query, its change as onQueryChange, the
 * text colour as contentColor and the trailing slot as content.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String = "",
    containerColor: Color = Color.Unspecified,
    contentColor: Color? = null,
    height: Dp,
    content: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues
) {
    SearchField(
        modifier = modifier,
        value = query,
        onValueChange = onQueryChange,
        placeholder = placeholder,
        textColor = contentColor,
        height = height,
        containerColor = containerColor,
        disabled = !enabled,
        contentPadding = contentPadding,
        trailingContent = content
    )
}
