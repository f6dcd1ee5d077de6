package app.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Calendar

/** The date range row of 收支/提现明细 (IncomeExpenseContent): the wheel range picker, a confirmed range handed to [onChange]. */
@Composable
fun IncomeExpenseDateRange(startDate: Calendar, endDate: Calendar, onChange: (Calendar, Calendar) -> Unit) =
    wheelDateRangePicker(startDate, endDate, onChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
