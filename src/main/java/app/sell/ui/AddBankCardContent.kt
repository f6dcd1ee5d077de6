/*
 * Renders a bank card form with three text fields, a cancel button and a confirm button, and holds
 * no state of its own. The three text values live in MutableState objects the caller passes in, so
 * each keystroke writes back to caller state and recomposes this content. The busy flag and the
 * error message are plain values fixed at construction, so the caller must build a new instance
 * for either to change. Confirm hands the three strings to AdapterLogging and cancel calls
 * AdapterBluetoothOnSelect. A non-null TagLength is shown in red and triggers
 * AdapterBluetoothSelected.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonVariant
import button.StyledButton
import textfield.FieldOptions
import textfield.IBestField
import app.ui.theme.LocalAppColors

class AddBankCardContent : @Composable () -> Unit {

    /**
     * Backs the account holder name field, the first value handed to AdapterLogging, and is
     * checked for blankness by the confirm button.
     */
    val AdapterBluetoothCallback: MutableState<String>
    /**
     * Backs the ID number field, the second value handed to AdapterLogging.
     */
    val AdapterBluetooth: MutableState<String>
    val AdapterBluetoothOnSelect: () -> Unit
    /**
     * Backs the bank card number field, the third value handed to AdapterLogging.
     */
    val Decimals: MutableState<String>
    /**
     * Error message text; null hides both the message and its effect.
     */
    val TagLength: String?
    val AdapterBluetoothSelected: () -> Unit
    /**
     * When true, the confirm button shows loading and stays disabled, which blocks a second submit
     * while one is running.
     */
    val AdapterBluetoothReceiver: Boolean
    /**
     * Receives the name, the ID number and the card number, in that order, when confirm is
     * pressed.
     */
    val AdapterLogging: (String, String, String) -> Unit

    constructor(
        tagLength: String?,
        adapterBluetoothSelected: () -> Unit,
        adapterBluetoothCallback: MutableState<String>,
        adapterBluetooth: MutableState<String>,
        decimals: MutableState<String>,
        adapterBluetoothOnSelect: () -> Unit,
        adapterBluetoothReceiver: Boolean,
        adapterLogging: (String, String, String) -> Unit
    ) {
        AdapterBluetoothCallback = adapterBluetoothCallback
        AdapterBluetooth = adapterBluetooth
        AdapterBluetoothOnSelect = adapterBluetoothOnSelect
        Decimals = decimals
        TagLength = tagLength
        AdapterBluetoothSelected = adapterBluetoothSelected
        AdapterBluetoothReceiver = adapterBluetoothReceiver
        AdapterLogging = adapterLogging
    }

    @Composable
    override fun invoke() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IBestField(
                value = AdapterBluetoothCallback.value,
                onValueChange = { AdapterBluetoothCallback.value = it },
                label = "开户人姓名",
                placeholder = "请输入开户人姓名",
                tag = "user-o"
            )
            IBestField(
                value = AdapterBluetooth.value,
                onValueChange = { AdapterBluetooth.value = it },
                label = "身份证号",
                placeholder = "请输入身份证号",
                tag = "idcard"
            )
            IBestField(
                value = Decimals.value,
                onValueChange = { Decimals.value = it },
                label = "银行卡号",
                placeholder = "请输入银行卡号",
                options = FieldOptions.NUMBER,
                tag = "balance-list-o",
                clearable = false
            )
            Spacer(Modifier.height(24.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel goes straight to the caller's callback, with no check of the field values
                // or of the busy flag.
                StyledButton(
                    text = "取消",
                    onClick = AdapterBluetoothOnSelect,
                    modifier = Modifier.weight(1f),
                    pill = true
                )
                // Disabled while submitting or while any field is still blank
                val confirmDisabled = AdapterBluetoothReceiver ||
                    AdapterBluetoothCallback.value.isBlank() ||
                    AdapterBluetooth.value.isBlank() ||
                    Decimals.value.isBlank()
                // The click reads the state values when it fires, not when this was composed, so
                // the newest typed text is what gets sent.
                StyledButton(
                    text = "确定",
                    variant = ButtonVariant.PRIMARY,
                    loading = AdapterBluetoothReceiver,
                    disabled = confirmDisabled,
                    onClick = {
                        AdapterLogging(
                            AdapterBluetoothCallback.value,
                            AdapterBluetooth.value,
                            Decimals.value
                        )
                    },
                    modifier = Modifier.weight(1f),
                    pill = true
                )
            }
            // TagLength is smart-cast to String inside this block because it is a val of this
            // class without a custom getter.
            if (TagLength != null) {
                val colors = LocalAppColors.current
                Text(
                    text = TagLength,
                    color = colors.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
                // Keyed on the message text, so the callback runs once when a message appears and
                // again only when the text changes. A new instance carrying the same text does not
                // re-run it. If TagLength goes null and later comes back, the effect re-enters
                // composition and runs again.
                LaunchedEffect(TagLength) {
                    AdapterBluetoothSelected()
                }
            }
        }
    }
}
