/*
 * Renders the body of one letter card inside a column. It shows a header row with a color-coded
 * status chip and the creation time, then the letter number and a summary clipped to two lines. An
 * optional strip of at most three attachment thumbnails follows, and when more attachments exist
 * the third tile carries a dimmed overlay with the hidden count. All colors come from
 * LocalAppColors.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import app.ui.theme.LocalAppColors
import modifiers.clipRounded
import com.bribelix.android.mailbox.data.Letter
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ColumnScope.LetterItemCardContent(letter: Letter) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current theme colors are passed in, so the chip takes its color from the same
            // palette as the rest of the card.
            LetterStatusLabel(colors = LocalAppColors.current, letter = letter)
            // Keeps the first 16 characters of the timestamp, which in an ISO-style value are the
            // date plus hours and minutes, and swaps the T separator for a space; a null time
            // shows as empty text.
            Text(
                text = letter.createTime?.substring(0, 16)?.replace("T", " ") ?: "",
                fontSize = 12.sp,
                color = LocalAppColors.current.textSecondary
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = letter.letterNo,
            fontSize = 12.sp,
            color = LocalAppColors.current.textSecondary
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Summaries longer than two lines are cut and end with an ellipsis, so each card keeps a
        // bounded height.
        Text(
            text = letter.contentSummary,
            fontSize = 15.sp,
            color = LocalAppColors.current.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = 22.sp
        )

        // Null and empty attachment lists skip the whole strip, including its top spacer.
        if (!letter.attachments.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            val attachments = letter.attachments
            val displayCount = 3
            val visibleAttachments = attachments.take(displayCount)
            // This can be negative: with five attachments it is 2 and the overlay reads +2, while
            // with two attachments it is -1 and no overlay is drawn.
            val remainingCount = attachments.size - displayCount
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The index is needed so that only the third tile, index 2, can receive the
                // overlay.
                for ((index, attachment) in visibleAttachments.withIndex()) {
                    Box(
                        modifier = Modifier.size(80.dp).clipRounded(8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(attachment.filePath)
                                .crossfade(true)
                                .build(),
                            contentDescription = attachment.fileName,
                            modifier = Modifier.fillMaxSize()
                        )
                        // The last visible thumbnail shows how many attachments are hidden
                        if (index == displayCount - 1 && remainingCount > 0) {
                            // Box stacks its children in order, so this dimmed layer is drawn over
                            // the image placed before it.
                            Box(
                                modifier = Modifier.fillMaxSize()
                                    .background(LocalAppColors.current.overlay),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "+$remainingCount",
                                    fontSize = 18.sp,
                                    color = LocalAppColors.current.onOverlay,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LetterStatusLabel(colors: ThemeColors, letter: Letter) {
    // Status 1, 2 and 3 map to primary, success and warning; any other value falls back to the
    // disabled color.
    val color = when (letter.status) {
        1 -> colors.primary
        2 -> colors.success
        3 -> colors.warning
        else -> colors.disabled
    }
    val bgColor = color
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = bgColor
    ) {
    }
}
