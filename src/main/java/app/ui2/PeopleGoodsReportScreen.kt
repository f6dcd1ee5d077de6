/*
 * Shows the people-and-goods report: PeopleGoodsReportScreenContent builds the content from the
 * NavController, and that content is invoked at once inside IBestTheme.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.sell.ui.PeopleGoodsReportScreenContent
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun PeopleGoodsReportScreen(navController: NavController) {
    IBestTheme {
        PeopleGoodsReportScreenContent(navController)()
    }
}
