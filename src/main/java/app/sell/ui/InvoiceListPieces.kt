package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/** The invoice list page's body, under the name the screen calls it by. */
typealias InvoiceListContentLambda = InvoiceListContent

/** One invoice card's body, under the name the card calls it by. */
internal typealias InvoiceItemContentLambda = InvoiceItemCardContent

