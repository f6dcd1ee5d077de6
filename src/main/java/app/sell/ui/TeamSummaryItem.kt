package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** 金额项 under the names TeamBestCardContent gives it. */
@Composable
internal fun summaryItem(label: String, value: Double, color: Color) = SummaryItem(title = label, amount = value, color = color)
