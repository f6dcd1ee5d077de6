package app.mailbox.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.data.AdminLetter

/**
 * Kotlin form of LetterStatusText.java (it calls Compose by mangled JVM names): the letter's status text, 12sp, padded
 * 8dp by 4dp, in the colour of status 1, 2 or 3, any other status in otherStatusColor.
 */
@Composable
fun LetterStatusText(letter: AdminLetter, colors: ThemeColors) {
    val statusColor = when (letter.status) {
        1 -> colors.statusOneColor
        2 -> colors.statusTwoColor
        3 -> colors.statusThreeColor
        else -> colors.otherStatusColor
    }
    Text(letter.statusText, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = statusColor, fontSize = 12.sp)
}
