/*
 * Draws a letter's body as a padded column: a bold heading reading "letter content", a 16 dp gap,
 * then the letter's full text with a 24 sp line height.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.mailbox.data.AdminLetter

/**
 * Holds one AdminLetter and renders only its content field; other fields of the letter are not
 * read here.
 */
class LetterContentCard(
    private val letter: AdminLetter
) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
                modifier = Modifier
                        .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            val colors = LocalAppColors.current
            Text(
                    "信件内容",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                    letter.content,
                    fontSize = 15.sp,
                    color = LocalAppColors.current.textPrimary,
                    lineHeight = 24.sp
            )
        }
    }
}
