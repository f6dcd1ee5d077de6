package app.ui.theme

import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/**
 * The colours RefundStockItemRow reads as AppColor.*; the values come from the palette in ui.theme.AppColors.
 */
object AppColor {
    val imagePlaceholder: Color = AppColors.fillColor
    val textPrimary: Color = AppColors.textPrimary
    val textSecondary: Color = AppColors.textSecondary
    val textLabel: Color = AppColors.gray7
}
