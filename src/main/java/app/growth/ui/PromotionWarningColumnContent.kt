package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.PromotionWarningItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.theme.ThemeColors
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel

/**
 * Implements a composable function type; the caller invokes it inside a content lambda (an instance passed as
 * the content itself is called without its composable bridge and fails).
 */
class PromotionWarningColumnContent(
    val viewModel: PromotionWarningViewModel,
    val promotionState: State<*>,
    val colors: ThemeColors,
    val targets: List<Pair<Long, String>>,
    val showDialog: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Full-width column with 16dp above and below; the title and list stack from the top-left.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "选择达成金额",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 16.dp, start = 16.dp, end = 16.dp),
            )
            // Height-limited list of the target amounts
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 400.dp),
                content = remember(viewModel, promotionState, colors, targets, showDialog) {
                    // Keyed on viewModel, promotionState, colors, targets and showDialog, so the
                    // list content is rebuilt when one of these changes.
                    val content: LazyListScope.() -> Unit = { items(targets) { PromotionWarningItem(it, viewModel, showDialog, colors, promotionState) } }
                    content
                },
            )
        }
    }
}
