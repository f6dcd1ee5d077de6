package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * SearchField as the salesman list calls it: the text as query, its change as onQueryChange, and
 * leadingIcon nullable (null keeps the field's own search icon). The field is one line already.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    placeholder: String = "",
    leadingIcon: String?,
    singleLine: Boolean = true
) {
    if (leadingIcon == null) {
        SearchField(modifier = modifier, value = query, onValueChange = onQueryChange, placeholder = placeholder)
    } else {
        SearchField(modifier = modifier, value = query, onValueChange = onQueryChange, placeholder = placeholder, leadingIcon = leadingIcon)
    }
}
