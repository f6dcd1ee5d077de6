/*
 * Shows a form for creating or editing an invoice title. The caller owns every piece of state:
 * typed text and the switch position are written straight into the passed MutableStates, and the
 * form reads loading and error from uiState. While loading, a centered spinner replaces the whole
 * form. Otherwise, the save button passes the current invoiceTitle, both field values and the
 * default flag to the view model's saveTitle.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import app.action.SwitchComponents
import app.sell.state.AddEditInvoiceTitleUiState
import button.ButtonType
import button.StyledButton
import app.ui.card.AppCard
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import textfield.IBestField
import app.loading.ShowLoading

/**
 * A null invoiceTitle selects the create label and a non-null one selects the update label. The
 * same value is passed unchanged to saveTitle, so the view model receives the title being edited,
 * or null.
 */
@Composable
fun AddEditInvoiceTitleContent2(
    uiState: State<AddEditInvoiceTitleUiState>,
    companyName: MutableState<String>,
    creditCode: MutableState<String>,
    invoiceTitle: InvoiceTitle?,
    viewModel: InvoiceTitleViewModel,
    setAsDefault: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    // The outer padding keeps content clear of the surrounding scaffold. TopStart places the form,
    // while the spinner sets its own centered alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // 加载视图
        if (uiState.value.isLoading) {
            // The form is not composed at all during loading, so the fields cannot be edited until
            // loading ends.
            ShowLoading(
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            // Padding comes after verticalScroll, so the 16dp inset sits inside the scrolled
            // content and moves with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // 公司名称输入框
                IBestField(
                    value = companyName.value,
                    onValueChange = { companyName.value = it },
                    label = "公司名称",
                    placeholder = "请输入公司名称",
                    singleLine = true
                )

                // 信用代码输入框
                IBestField(
                    value = creditCode.value,
                    onValueChange = { creditCode.value = it },
                    label = "信用代码",
                    placeholder = "请输入统一社会信用代码",
                    singleLine = true
                )

                // 设为默认发票抬头
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shape is passed as the literal string "square", exactly as
                    // SwitchComponents receives it.
                    SwitchComponents(
                        checked = setAsDefault.value,
                        onCheckedChange = { setAsDefault.value = it },
                        shape = "square",
                        text = "设为默认发票抬头"
                    )
                }

                // 显示错误信息
                uiState.value.error?.let { error ->
                    AppCard(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(16.dp),
                        backgroundColor = IBestTheme.colors.error.copy(alpha = 0.1f)
                    ) {
                        // The text uses the secondary text color on the error color at 10% alpha,
                        // so the message appears as a tinted card rather than strong red text.
                        Text(text = error, color = LocalAppColors.current.secondaryText, fontSize = 14.sp)
                    }
                }

                // The column's 24dp spacing also applies around this spacer, so the gap above the
                // button is 24 + 16 + 24 = 64dp.
                Spacer(modifier = Modifier.height(16.dp))

                // 保存按钮
                StyledButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = ButtonType.PRIMARY,
                    text = if (invoiceTitle == null) "创建发票抬头" else "更新发票抬头",
                    loading = uiState.value.isLoading,
                    disabled = uiState.value.isLoading ||
                            companyName.value.isBlank() ||
                            creditCode.value.isBlank()
                ) {
                    // The button is disabled when either field is blank, so saveTitle only
                    // receives values with visible text. A value of "   " counts as blank, but
                    // text such as " A " is passed untrimmed.
                    viewModel.saveTitle(
                        invoiceTitle,
                        companyName.value,
                        creditCode.value,
                        setAsDefault.value
                    )
                }
            }
        }
    }
}
