package app.feebalance.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The role tag of the user card (NicknameText.java): an empty name shows the fixed fallback
 * label. The tag sits on the primary colour, so its text takes the colour drawn on primary.
 */
@Composable
fun NicknameTag(nickname: String) {
    Text(
        text = nickname.ifEmpty { "普通用户" },
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        style = TextStyle(color = IBestTheme.colors.onPrimary, fontSize = 10.sp, fontWeight = FontWeight.Normal)
    )
}
