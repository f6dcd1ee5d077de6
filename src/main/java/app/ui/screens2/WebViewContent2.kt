package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.DelayedAction
import app.ui.content.ContentLambda
import app.ui.screens.AppLambda

/**
 * The same state objects are passed to ContentLambda and read here to draw the progress bar.
 */
class WebViewContent2(
    private val url: String,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val canGoBack: MutableState<Boolean>,
    private val canGoForward: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(padding)) {
            AndroidView(
                factory = remember(url) { ContentLambda(url, progress, isLoading, canGoBack, canGoForward) },
                modifier = Modifier.fillMaxSize(),
                onRelease = remember { AppLambda(27) },
                update = remember { AppLambda(28) }
            )
            // Box stacks children in order, so the bar draws over the top edge of the view, and
            // only while loading.
            if (isLoading.value) {
                LinearProgressIndicator(
                    progress = remember { DelayedAction(progress, 21) },
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )
            }
        }
    }
}
