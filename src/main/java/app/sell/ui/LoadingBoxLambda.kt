/*
 * Draws a centered loading indicator in a full-width, 200dp-tall box as a lazy list item.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

class LoadingBoxLambda {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading()
        }
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance can serve every loading slot
         * instead of creating one per item.
         */
        val instance = LoadingBoxLambda()
    }
}
