/*
 * Immutable value pairing a titled numeric figure with its card background color.
 */
package app.sell.ui

import androidx.compose.ui.graphics.Color

data class MetricCard(val title: String, val value: Double, val backgroundColor: Color)
