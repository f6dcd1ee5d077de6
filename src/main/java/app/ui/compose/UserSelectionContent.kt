/*
 * Renders a pick list of HeadquarterUser entries as a composable function object. An empty list
 * shows an icon and hint text; otherwise a height-capped lazy column shows one row per user. The
 * selected id, the onSelect callback and the colors reach every row unchanged, and each row
 * receives the full list plus its own index.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors
import androidx.compose.foundation.lazy.LazyListScope
import com.bribelix.android.company.api.HeadquarterUser

class UserSelectionContent(
    val users: List<HeadquarterUser>,
    val selectedId: Int?,
    val onSelect: (HeadquarterUser) -> Unit,
    val colors: ThemeColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty list gets this placeholder instead of a zero-height lazy column, so the area
        // keeps 32dp of vertical padding and visible content.
        if (users.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon("friends-o", color = colors.hint, size = 40.sp)
                Spacer(modifier = Modifier.height(12.dp))
                Text("暂无可选用户", color = colors.hint, fontSize = 14.sp)
            }
        } else {
            // heightIn caps the list at 300dp; with more rows the list scrolls inside that height
            // instead of growing.
            LazyColumn(
                modifier = Modifier.heightIn(max = 300.dp),
                // The user-list variant of the shared lambda class (LazyListSectionLambda kind 4,
                // out of the build): one UserSelectionItem row per user.
                content = remember(users, selectedId, onSelect, colors) {
                    // This is rebuilt only when users, selectedId, onSelect or colors changes.
                    // onSelect is compared by equality, so a fresh lambda from the caller rebuilds
                    // the content each composition.
                    val rows: LazyListScope.() -> Unit = {
                        items(users.size) { index -> UserSelectionItem(users, selectedId, onSelect, colors)(this, index) }
                    }
                    rows
                },
            )
        }
    }
}
