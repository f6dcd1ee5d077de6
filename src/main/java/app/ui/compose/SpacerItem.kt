/*
 * Adds a fixed 4.dp vertical gap, and can only be called as item content in a lazy list.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItem() { Spacer(modifier = Modifier.height(4.dp)) }
