/*
 * Renders the performance screen body as a ColumnContent: when invoked with the scaffold's
 * padding, it lays out a full-size, top-start column holding a single inset CardSection, whose
 * body is ScreenContentLambda2 fed with the navigation controller, theme colors, title and
 * subtitle this instance was built with.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import app.ui.theme.ThemeColors
import app.ui.compose.ScreenContentLambda2
import app.ui.compose.ColumnContent
import ui.components.cell.CardSection

internal class PerformanceContent(
    private val navController: NavController,
    private val colors: ThemeColors,
    private val title: String,
    private val subtitle: String,
) : ColumnContent {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Scaffold padding is applied before the extra 12dp, so the top gaps add up; for example,
        // a 56dp top inset becomes 68dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CardSection(inset = true) {
                ScreenContentLambda2(navController, colors, title, subtitle)
            }
        }
    }
}
