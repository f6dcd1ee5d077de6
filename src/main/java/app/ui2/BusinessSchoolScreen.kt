/*
 * Draws the business school page inside the app theme, under a fixed title bar, with
 * BusinessSchoolContent filling the scaffold body. The ViewModel's state is collected and passed
 * to that content, and FetchEduTokenEffect is started with the same ViewModel.
 */
package app.ui2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.screens2.BusinessSchoolContent
import app.ui.text.navBar
import app.workbench.FetchEduTokenEffect
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun BusinessSchoolScreen(
    navController: NavController,
    viewModel: BusinessSchoolViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on Unit, so FetchEduTokenEffect runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        FetchEduTokenEffect(viewModel)
    }
    IBestTheme {
        // The fixed title bar 商学院 (BusinessSchoolTitlePreview) over the content.
        Scaffold(topBar = { navBar(title = "商学院") }) { padding ->
            BusinessSchoolContent(navController, uiState, viewModel)(padding)
        }
    }
}
