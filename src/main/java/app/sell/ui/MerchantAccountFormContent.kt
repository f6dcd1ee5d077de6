/*
 * Lays out a full-width column of four labeled fields for a merchant's bank account: card number,
 * bank, account region and branch. The caller owns every MutableState; this code writes only the
 * typed card number and the three visibility flags, and draws no picker itself. The bank, region
 * and branch fields are read-only and react only to clicks, each of which sets a flag. Tapping the
 * branch field also passes the current province and city to the view model and starts a branch
 * search before the flag is set.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import textfield.IBestField

/**
 * Province and city come in apart from the region display text because the branch search is fed
 * those two values, not the combined region string.
 */
@Composable
fun MerchantAccountFormContent(
    viewModel: MerchantAccountViewModel,
    cardNumber: MutableState<String>,
    bankName: MutableState<String>,
    bankPickerVisible: MutableState<Boolean>,
    region: MutableState<String>,
    regionPickerVisible: MutableState<Boolean>,
    branchName: MutableState<String>,
    branchSearchVisible: MutableState<Boolean>,
    province: MutableState<String>,
    city: MutableState<String>
) {
                        // Form Fields — full width
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // 银行卡号
                            IBestField(
                                value = cardNumber.value,
                                onValueChange = { cardNumber.value = it },
                                placeholder = "请输入银行卡号",
                                label = "银行卡号:",
                                labelWidth = 110.dp
                            )

                            // 开户银行 (可选择)
                            IBestField(
                                modifier = Modifier.clickable { bankPickerVisible.value = true },
                                value = bankName.value,
                                onValueChange = { },
                                placeholder = "请选择开户银行",
                                label = "开户银行:",
                                labelWidth = 110.dp,
                                readOnly = true,
                                trailingIcon = "arrow"
                            )

                            // 开户行地区 (可选择省市)
                            IBestField(
                                modifier = Modifier.clickable { regionPickerVisible.value = true },
                                value = region.value,
                                onValueChange = { },
                                placeholder = "请选择省市",
                                label = "开户行地区:",
                                labelWidth = 110.dp,
                                readOnly = true,
                                trailingIcon = "arrow"
                            )

                            // 支行名称 (可选择)
                            IBestField(
                                modifier = Modifier.clickable {
                                    // These setters run before searchBranches, so whatever they
                                    // store is in place when the search starts.
                                    viewModel.setSelectedProvince(province.value)
                                    viewModel.setSelectedCity(city.value)
                                    // Calls searchBranches with 1 on every tap, whether or not
                                    // province or city changed since the last tap.
                                    viewModel.searchBranches(1)
                                    // The flag is set last, so the branch search appears only
                                    // after the view model has the region and has been asked to
                                    // search.
                                    branchSearchVisible.value = true
                                },
                                value = branchName.value,
                                onValueChange = { },
                                placeholder = "请选择支行",
                            label = "支行名称:",
                            labelWidth = 110.dp,
                            readOnly = true,
                            trailingIcon = "arrow"
                        )
                        }
}
