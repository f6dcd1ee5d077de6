/*
 * Supplies the content of a padded screen body as a composable that takes the scaffold's padding.
 * Roles other than "salesman" and "trip_team" see a banner with the currently selected option
 * above the list. The list content comes from businessReportItems and is cached per role, view
 * model and theme colors.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.viewmodel.SellViewModel

class BusinessReportCenterContent(
    private val role: String,
    private val options: List<String>,
    private val viewModel: SellViewModel,
    private val callback: ThemeColors,
    private val selectedIndex: MutableState<Int>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The banner is skipped when options is empty, so indexing below never runs on an
            // empty list.
            if (role != "salesman" && role != "trip_team" && options.isNotEmpty()) {
                // selectedIndex must stay within options' range or this throws; reading the state
                // here recomposes the banner when the index changes.
                val selectedOption = options[selectedIndex.value]
                messageBanner(message = selectedOption)
            }
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = remember(role, viewModel, callback) { businessReportItems(role, viewModel, callback) })
        }
    }
}
