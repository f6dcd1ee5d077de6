package app.sell.ui

import androidx.compose.runtime.Composable
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors

/** The theme's colours, as the order-record rows read them. */
@Composable
fun appColors(): ThemeColors = LocalAppColors.current
