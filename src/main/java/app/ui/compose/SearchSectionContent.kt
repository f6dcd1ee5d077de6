/*
 * Lays out a search area as a date range card followed by a row with a salesperson field and a
 * query button. It keeps no state of its own: the dates and keyword come in as values, and every
 * change leaves through `onDateRangeChange`, `onKeywordChange` or `onSearch`. The caller owns that
 * state, so typed text appears only after the caller passes the new `keyword` back.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import button.ButtonType
import textfield.IBestField
import button.AppButton
import app.ui.theme.ThemeColors

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Search section of the customer debt screen: a date range card, followed by a row
 * with the salesperson name field and the query button.
 */
internal data class SearchSectionContent(
    val theme: ThemeColors,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val dateFormat: SimpleDateFormat,
    val onDateRangeChange: (Calendar, Calendar) -> Unit,
    val keyword: String,
    val onKeywordChange: (String) -> Unit,
    val onSearch: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppDimens.space4)
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = theme.surface
            ) {
                // A `DateRangeContent` is built on each recomposition, and the trailing `()` calls
                // its `invoke` at once, forwarding this section's calendars, format and callback
                // unchanged.
                DateRangeContent(theme, startCalendar, endCalendar, dateFormat, onDateRangeChange)()
            }
            Spacer(Modifier.height(AppDimens.space3))

            // === 搜索行：关键字(weight=1f) + 查询按钮 ===
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `weight(1f)` defers the field's measuring until the spacer and button are sized.
                // The field then takes all the remaining row width.
                IBestField(
                    modifier = Modifier.weight(1f),
                    value = keyword,
                    onValueChange = onKeywordChange,
                    label = "业务员",
                    placeholder = "请输入姓名"
                )
                Spacer(Modifier.width(AppDimens.space3))
                // The button has a fixed 44.dp height and at least 80.dp width, so a narrow row
                // shrinks the field rather than the button.
                AppButton(
                    modifier = Modifier.height(44.dp).defaultMinSize(minWidth = 80.dp),
                    type = ButtonType.PRIMARY,
                    text = "查询",
                    onClick = onSearch
                )
            }
        }
    }
}
