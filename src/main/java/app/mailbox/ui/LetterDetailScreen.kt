/*
 * Shows one letter by its id. The page starts a load through the view model when the id changes
 * and collects the view model's state. It then draws a facts card, a text card with the letter's
 * photos and, when there is one, a reply card. A spinner shows only while no letter is held, and
 * any error text sits at the bottom over whatever else is on the page. detailRow and
 * DetailStatusLabel draw the label-value rows and the coloured status text used for the facts.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loading.ShowLoading
import app.mailbox.state.loadLetterDetail
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import coil.compose.AsyncImage
import com.bribelix.android.mailbox.data.Letter
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * A letter as its writer sees it (route letter_detail/{letterId}): its facts (LetterDetailCardContent),
 * its text and photos, and the reply once there is one. The letter loads when the id is set
 * (loadLetterDetail); a load error is shown in place of the letter.
 */
@Composable
fun LetterDetailPage(
    letterId: String?,
    isAdminMode: Boolean = false,
    onNavigateUp: () -> Unit,
    viewModel: LetterDetailViewModel = hiltViewModel()
) {
    val colors = LocalAppColors.current
    val state = viewModel.state.collectAsState()
    // Keyed on letterId, so the load runs once per id and not on each recomposition. An id that is
    // null or not a whole number, such as "abc", starts no load.
    LaunchedEffect(letterId) {
        letterId?.toLongOrNull()?.let { viewModel.loadLetterDetail(it) }
    }
    Scaffold(
        topBar = { navBar(title = "信件详情", onStartClick = onNavigateUp) },
        containerColor = colors.background
    ) { paddingValues ->
        val letter = state.value.letter
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // A held letter takes priority over the loading flag, so a reload that keeps the old
            // letter in state shows the letter, not the spinner.
            if (letter != null) {
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = colors.cardContainer)
                    ) { LetterDetailCardContent(colors, letter) }
                    // Passing the letter makes this card show its attachments under the text.
                    LetterTextCard(colors, "信件内容", letter.content, letter)
                    // No reply means no card. The reply card gets null for the letter so the
                    // photos are not drawn a second time.
                    letter.replyContent?.let { reply -> LetterTextCard(colors, "回复内容", reply, null) }
                }
            } else if (state.value.isLoading) {
                ShowLoading(modifier = Modifier.align(Alignment.Center))
            }
            // Checked apart from the letter, so an error shows both over a loaded letter and on an
            // otherwise empty page.
            state.value.error?.let { error ->
                Text(error, color = colors.error, modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp))
            }
        }
    }
}

/** A card with a title over a text; with a letter, its photos follow the text. */
@Composable
private fun LetterTextCard(colors: ThemeColors, title: String, text: String, letter: Letter?) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardContainer)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colors.titleColor)
            Spacer(Modifier.height(12.dp))
            Text(text, fontSize = 14.sp, color = colors.textPrimary, lineHeight = 22.sp)
            // A null letter, as the reply card passes, gives an empty list, so no photo row is
            // drawn.
            val images = letter?.attachments.orEmpty()
            if (images.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each attachment's filePath goes to Coil as its model. The image is cropped
                    // to fill an 80 dp square with rounded corners.
                    images.forEach { attachment ->
                        AsyncImage(
                            model = attachment.filePath,
                            contentDescription = attachment.fileName,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp))
                        )
                    }
                }
            }
        }
    }
}

/** One label and value of the letter's facts. */
@Composable
fun detailRow(label: String, value: String) {
    val colors = LocalAppColors.current
    // SpaceBetween pins the label to the start of the row and the value to its end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, fontSize = 14.sp, color = colors.labelColor)
        Text(value, fontSize = 14.sp, color = colors.textPrimary)
    }
}

/**
 * The status text of a letter in the chip of its facts (DetailStatusLabel.java): pending, in
 * progress, resolved or withdrawn each in its colour.
 */
@Composable
fun DetailStatusLabel(letter: Letter, colors: ThemeColors) {
    Text(
        text = letter.statusText,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = when (letter.status) {
            1 -> colors.pendingColor
            2 -> colors.success
            3 -> colors.errorColor
            else -> colors.statusDefault
        },
        fontSize = 12.sp
    )
}
