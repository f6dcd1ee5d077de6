/*
 * Embeds a classic Android view, produced by a MultiSlotLambda factory from the context and the
 * title and body states, filling a full-size box whenever this column content is invoked.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.content.MultiSlotLambda
import app.functions.ColumnContent

class SubmitPostBoxContent(
    private val context: Context,
    private val titleState: MutableState<String>,
    private val bodyState: MutableState<String>
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = remember(context) { MultiSlotLambda(context, titleState, bodyState, 17) },
                onRelease = remember { BlankContent(2) }
            )
        }
    }
}
