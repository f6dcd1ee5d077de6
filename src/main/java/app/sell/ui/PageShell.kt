/*
 * Lays a report page out as one full-size box. An optional picture loaded from the app's bundled
 * assets is drawn first. Over it sits a column holding the top bar and the caller's content.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.compose.IBestTopBar
import coil.compose.AsyncImage

/** A report page: the background picture from the app's assets, the top bar with a back arrow, then the content. */
@Composable
fun PageShell(
    title: String,
    onBack: () -> Unit,
    backgroundImageUrl: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (backgroundImageUrl != null) {
            AsyncImage(
                model = "file:///android_asset/$backgroundImageUrl",
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
        // This column is declared after the picture, so it draws on top of it. Box children
        // overlap, so the picture does not push the content down.
        Column(modifier = Modifier.fillMaxSize()) {
            IBestTopBar(title = title, onBackClick = onBack)
            content()
        }
    }
}
