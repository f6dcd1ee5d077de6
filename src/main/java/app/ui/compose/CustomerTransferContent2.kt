/*
 * Builds the customer transfer screen as a composable lambda that takes the surrounding padding.
 * The screen is a tinted warning banner, then a search field, a header with a result count, a
 * selectable list of users and a submit button. Each value shown is read from `state.value` while
 * composing, so changes to the state redraw the screen. User input goes back to `viewModel`:
 * typing goes through `CustomerTransferActionHandler`, picking a row calls `setUserId`, and the
 * button runs `CustomerTransferActions`.
 */
package app.ui.compose

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.company.state.CustomerTransferUiState
import app.icons.Icon
import button.AppButton
import button.ButtonVariant
import app.ui.components.ListContainer
import app.ui.compose2.SearchField
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Returns a lambda of `PaddingValues` and does not draw anything itself, so the caller must invoke
 * it with its content padding, for example from a scaffold.
 */
@Composable
fun CustomerTransferContent(viewModel: CustomerTransferViewModel, state: State<CustomerTransferUiState>): @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                // Full-width banner with the primary color at 8% opacity behind it, which keeps it
                // apart from the list area below.
                Box(
                    modifier = Modifier.fillMaxWidth().background(IBestTheme.colors.primary.copy(alpha = 0.08f)).padding(horizontal = 16.dp, vertical = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                                Icon(name = "info", color = IBestTheme.colors.primary, size = 18.sp)
                                // Tells the user to choose the receiver of the transfer and warns
                                // that a transfer cannot be undone.
                                Text(text = "请选择客户转移的接收人，转移后不可撤销", color = IBestTheme.colors.primary, fontSize = 13.sp, lineHeight = 18.sp)
                        }
                }
                // Inner column with horizontal padding, which holds every control below the
                // banner.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // Each text change builds a handler from `viewModel` and action code 0,
                        // then calls it with the new text; the field shows `searchQuery` from
                        // state.
                        SearchField(modifier = Modifier.fillMaxWidth(), value = state.value.searchQuery, onValueChange = { CustomerTransferActionHandler(viewModel, 0)(it) }, placeholder = "搜索姓名", height = 40.dp, fieldBackground = IBestTheme.colors.inputBackground, clearable = true)
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                                Text(text = "可转移人员", color = IBestTheme.colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                                // The count appears only when the filtered list has entries, so an
                                // empty result shows just the title.
                                if (state.value.filteredUsers.isNotEmpty()) {
                                    // With 3 filtered users this reads "共 3 人".
                                    Text(text = "共 ${state.value.filteredUsers.size} 人", color = IBestTheme.colors.textSecondary, fontSize = 13.sp)
                                }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // `weight(1.0f)` gives the list all height the fixed-size items leave,
                        // which keeps the button at the bottom and lets the list fill the gap.
                        ListContainer(
                            modifier = Modifier.weight(1.0f),
                            selectedId = state.value.selectedUserId ?: "",
                            onSelect = { viewModel.setUserId(it) },
                            content = {
                                this@Column.CustomerTransferContent(state, viewModel)
                            }
                        )
                        // The submit button stays disabled until a receiver is selected
                        AppButton(modifier = Modifier.fillMaxWidth().height(50.dp), variant = ButtonVariant.PRIMARY, text = "提交转移", disabled = state.value.selectedUserId == null, block = true, onClick = CustomerTransferActions(viewModel, 2))
                        // Bottom gap under the submit button.
                        Spacer(modifier = Modifier.height(20.dp))
                }
        }
}
