/*
 * Builds the company and legal-person form screen from one view model. Six of its flows are
 * collected into Compose State holders and passed unread to ScreenScaffoldContent, inside
 * IBestTheme. Two launched effects run alongside the screen: one is tied to the current message
 * and one is started once. An image picker is wired through a remembered ImageSourceType holder
 * that is shared by the picker callback and the scaffold. UploadPreview draws the square image
 * tile.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.icons.Icon
import app.sell.state.ImageSourceType
import app.ui.picker.rememberImagePicker
import com.bribelix.ibest.ui.theme.IBestTheme
import coil.compose.AsyncImage
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import androidx.navigation.NavController

@Composable
fun CompanyAndLegalPersonScreen(
    viewModel: CompanyLegalPersonViewModel = hiltViewModel(),
    navController: NavController
) {
    // These are passed on as State objects rather than values, so .value is read only where child
    // composables read it.
    val companyInfo = viewModel.companyInfoFlow.collectAsState()
    val areaData = viewModel.areaFlow.collectAsState()
    val bankItems = viewModel.bankFlow.collectAsState()
    val legalPersonData = viewModel.legalPersonFlow.collectAsState()
    val currentValidationUi = viewModel.validationFlow.collectAsState()
    val messageUi = viewModel.messageFlow.collectAsState()
    val context = LocalContext.current

    // Keyed on the message value, this effect is cancelled and restarted whenever the value
    // changes. Setting the same value again does not rerun it.
    LaunchedEffect(messageUi.value) {
        SubmitResultEffect(context, viewModel, navController, messageUi)
    }

    // The Unit key makes this run once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        CompanyLegalPersonRefreshCoroutine(viewModel)
    }

    // This holder survives recomposition and starts as null. The same instance goes to both the
    // picker callback and the scaffold.
    val associatedRec = remember { mutableStateOf<ImageSourceType?>(null) }
    // This is keyed on the view model, so the callback object stays the same across recompositions
    // and is rebuilt only if the view model instance changes.
    val onImagePicked = remember(viewModel) {
        CompanyImagePicked(
            rec = associatedRec,
            viewModel = viewModel
        )
    }
    // Only the launch function is kept and handed down.
    val associatedMediaLauncher = rememberImagePicker(onImagePicked).launch

    IBestTheme {
        ScreenScaffoldContent(
            navController = navController,
            viewModel = viewModel,
            companyInfo = companyInfo,
            associatedMediaLauncher = associatedMediaLauncher,
            associatedRec = associatedRec,
            areaData = areaData,
            bankItems = bankItems,
            legalPersonData = legalPersonData,
            currentValidationUi = currentValidationUi,
            messageUi = messageUi
        )
    }
}

@Composable
fun UploadPreview(
    imageUrl: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(IBestTheme.colors.background)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // An empty URL shows the plus placeholder. Any non-empty URL is loaded as an image.
        if (imageUrl.isEmpty()) {
            Icon("plus", color = IBestTheme.colors.iconHint, size = 24.sp)
        } else {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This box is declared after the image, so it draws on top as a scrim with the edit
            // icon.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(IBestTheme.colors.scrim),
                contentAlignment = Alignment.Center
            ) {
                Icon("edit", color = IBestTheme.colors.onScrim, size = 16.sp)
            }
        }
    }
}
