/*
 * Renders one table cell by reading the column's prop key from the row map and choosing formatting
 * by that key.
 */
package app.sell.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import amount.AmountTextComposable
import app.table.BestTableColumn
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The two Int arguments are ignored, so only the row and column decide the output.
 */
val TeamInfoCell: @Composable (Map<String, Any?>, BestTableColumn, Int, Int) -> Unit =
{ row, col, _, _ ->
    val prop = col.prop
    when (prop)
    {
        "name" ->
        {
            Text(text = row[prop].toString(), maxLines = 1, style = TextStyle(color = IBestTheme.colors.textColor, fontSize = 13.sp, fontWeight = FontWeight.Medium))
        }

        "rakeBackSum", "orderSum" ->
        {
            // rakeBackSum arrives as an Int scaled by 100, orderSum as a Double
            val amount = if (prop == "rakeBackSum") (row[prop] as Int) / 100.0 else row[prop] as Double
            val fontSize = 13.sp
            // For example, a rakeBackSum of 12345 shows as 123.45. A missing or differently typed
            // value makes the cast throw.
            AmountTextComposable(num = amount, textSize = fontSize, color = if (prop == "orderSum") IBestTheme.colors.accentColor else IBestTheme.colors.textColor)
        }

        else ->
        {
            val value = row[prop]
            val isInt = value is Int
            // Doubles get two decimals, so 2.5 shows as 2.50. Anything else, including null, uses
            // toString.
            val text = if (isInt) value.toString() else if (value is Double) String.format("%.2f", value) else value.toString()
            // Only an Int zero gets the zero color. A Double 0.0 keeps the normal text color.
            val color = if (isInt && value == 0) IBestTheme.colors.zeroColor else IBestTheme.colors.textColor
            val fontSize = 13.sp
            Text(text = text, maxLines = 1, style = TextStyle(color = color, fontSize = fontSize))
        }
    }
}
