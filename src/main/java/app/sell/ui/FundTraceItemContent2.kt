/*
 * Renders one fund trace record as a vertical stack of label and value rows: time, an optional
 * masked card number, description and change type, then a card that hands the remaining fields to
 * FundTraceItemContent. The stored timestamp is parsed with a fixed pattern and reformatted with
 * the caller's dateFormat. If parsing fails, the raw string is shown, and a missing timestamp
 * shows "-". The card number row appears only for variant 1 with a non-empty number. Every row is
 * followed by a 10 dp spacer.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.ui.FundTraceItemContent
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.FundTraceItem
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
private fun ColumnScope.FundTraceItemContent2(
    variant: Int,
    item: FundTraceItem,
    colors: ThemeColors,
    dateFormat: SimpleDateFormat
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text("时间：", fontSize = 14.sp, color = colors.labelColor)
            // A null createdAt becomes "-". A string that throws while parsing, or parses to null,
            // is shown unchanged, so a malformed timestamp still fills the row instead of failing
            // composition.
            val createdAtDisplay = item.createdAt?.let { timeStr ->
                try {
                    // The input pattern is fixed here and a new parser is built on each
                    // composition; only the output style comes from the dateFormat parameter.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val date = sdf.parse(timeStr)
                    if (date != null) {
                        dateFormat.format(date)
                    } else {
                        timeStr
                    }
                } catch (e: Exception) {
                    timeStr
                }
            } ?: "-"
            Text(createdAtDisplay, fontSize = 14.sp, color = colors.valueColor)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // For any other variant, both the card row and its trailing spacer are skipped, so the
        // description row follows the time row directly.
        if (variant == 1) {
            val cardNumValue = item.cardNum
            if (!cardNumValue.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("卡号：", fontSize = 14.sp, color = colors.labelColor)
                    // Numbers of 8 or fewer characters are shown in full. For 9 to 12 characters,
                    // the first and last four are kept with exactly four stars between them, so
                    // "1234567890" becomes "1234****7890". Longer numbers get one star per hidden
                    // character, so 16 digits become four digits, eight stars and four digits.
                    val maskedCardNum = if (cardNumValue.length > 8) {
                        if (cardNumValue.length <= 12) {
                            "${cardNumValue.take(4)}****${cardNumValue.takeLast(4)}"
                        } else {
                            "${cardNumValue.take(4)}${"*".repeat(cardNumValue.length - 8)}${cardNumValue.takeLast(4)}"
                        }
                    } else {
                        cardNumValue
                    }
                    Text(maskedCardNum, fontSize = 14.sp, color = colors.valueColor)
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text("描述：", fontSize = 14.sp, color = colors.labelColor)
            // Null and empty descriptions both display "-", and the change type below follows the
            // same rule.
            Text(
                item.description?.takeIf { it.isNotEmpty() } ?: "-",
                fontSize = 14.sp,
                color = colors.valueColor
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text("变动类型：", fontSize = 14.sp, color = colors.labelColor)
            Text(
                item.type?.takeIf { it.isNotEmpty() } ?: "-",
                fontSize = 14.sp,
                color = colors.valueColor
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        androidx.compose.material3.Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = colors.cardColor)
        ) {
            // The nested content is built from the same colors and item, so its styling matches
            // the rows above.
            with(FundTraceItemContent(colors, item)) { Content() }
        }
    }
}
