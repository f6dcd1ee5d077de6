/*
 * Builds TextViews with a fixed color, 16sp text and 1.5x line spacing.
 */
package app.ui.screens

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// textColor holds the packed value of a Compose Color
class ColoredTextFactory(val textColor: Long) : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            // Unpacks the stored Compose Color bits, then converts them to the ARGB int that the
            // View API expects.
            setTextColor(Color(textColor.toULong()).toArgb())
            setTextSize(16f)
            setLineSpacing(0f, 1.5f)
        }
    }
}
