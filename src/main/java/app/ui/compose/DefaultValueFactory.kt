/*
 * Acts as a no-argument function whose result depends on the fixed id: ids 1 and 2 return a new
 * false mutable state, 7 to 12 return theme, image-loader and rich-text values, and the remaining
 * ids return Unit or null.
 */
package app.ui.compose

import androidx.compose.runtime.mutableStateOf
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import app.ui.theme.ThemeColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.ThemeTypography
import com.mohamedrejeb.richeditor.model.DefaultImageLoader
import com.mohamedrejeb.richeditor.model.RichTextState

class DefaultValueFactory(val id: Int) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (id) {
      0 -> return Unit
      1 -> return mutableStateOf(false)
      2 -> return mutableStateOf(false)
      3 -> {
        // Id 3 works by side effect: it shows a success message through the app context and then
        // returns Unit.
        InvoiceTitleWrapper.showSuccess(AppContext.context, "解散成功")
        return Unit
      }
      4 -> {
        return null
      }
      5 -> {
        AppContext.context
        return Unit
      }
      6 -> {
        return Unit
      }
      7 -> return ThemeColors()
      8 -> return AppShapes()
      9 -> return Spacing()
      10 -> return ThemeTypography()
      11 -> return DefaultImageLoader
      12 -> return RichTextState()
      13 -> return Unit
      14 -> {
        return null
      }
      else -> {
        return null
      }
    }
  }
}
