/*
 * Shows one of four states for a promotion item: a loading indicator, an error message, the
 * promotion process detail, or a hint that there is nothing to show. The branches are checked in
 * priority order, so loading hides everything else and a non-blank message hides any detail that
 * is already present.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PromotionProcessDetail

/**
 * Holds a fixed snapshot of the item's state; a new instance is needed to show a different state.
 */
class PromotionItemVisibilityContent(
    private val loading: Boolean,
    private val message: String?,
    private val detail: PromotionProcessDetail?
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called where that
     * scope is the receiver, such as inside an AnimatedVisibility content lambda; the body never
     * uses the scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val colors = LocalAppColors.current
                                
                                // Checked first, so a message or detail left over from an earlier
                                // load stays hidden while loading is true.
                                if (loading) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 8.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        ShowLoading(
                                            size = 24.dp,
                                            label = "加载中..."
                                        )
                                    }
                                } else if (!message.isNullOrBlank()) {
                                    // Only reached when the message is non-null and has visible
                                    // characters, so a whitespace-only message falls through to
                                    // the detail branch.
                                    Text(
                                        text = message,
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                        color = colors.error,
                                        fontSize = 12.sp
                                    )
                                } else if (detail != null) {
                                    // Shown only when there is no loading flag and no usable
                                    // message; the smart cast works because detail is a read-only
                                    // property.
                                    PromotionProcessContent(detail)
                                } else {
                                    // Fallback for the case where nothing is loading, there is no
                                    // message and there is no detail.
                                    Text(
                                        text = "暂无晋升信息",
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                        color = colors.textHint,
                                        fontSize = 12.sp
                                    )
                                }
    }
}
