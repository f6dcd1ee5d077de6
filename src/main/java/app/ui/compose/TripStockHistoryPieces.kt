package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.bribelix.android.company.api.StockChange

/** A stock change's goods on one line: "name×count", joined by "、"; null when it has none. */
fun StockChange.convertRsp(): String? =
    stockChangeItems.takeIf { it.isNotEmpty() }?.joinToString("、") { "${it.product.name}×${it.nums}" }

@Composable
fun outlinedButton(text: String, modifier: Modifier, cornerRadius: Dp, borderColor: Color, contentColor: Color,
                   fontSize: TextUnit, contentPadding: PaddingValues, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(1.dp, borderColor), colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor),
        contentPadding = contentPadding) { Text(text, fontSize = fontSize) }
}

@Composable
fun filledButton(text: String, modifier: Modifier, cornerRadius: Dp, containerColor: Color, contentColor: Color,
                 fontSize: TextUnit, contentPadding: PaddingValues, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        contentPadding = contentPadding) { Text(text, fontSize = fontSize) }
}
