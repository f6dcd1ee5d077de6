/*
 * Renders the promotion-warning screen body from state holders handed in at construction: a
 * toolbar holding the amount selector and a headcount, and below it a region that switches on the
 * current result. Reading selectedAmount.value and uiState.value inside invoke ties the
 * composition to them, so a change to either redraws the label, the count and the body. This class
 * only sets expandedState to true and never resets it or writes selectedAmount, so the menu and
 * the amount choice depend on whoever shares those states. invoke is composable and must be called
 * from composition.
 */
package app.growth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.defaults.PromotionWarningLoading
import app.defaults.PromotionWarningError
import app.defaults.PromotionWarningResult
import app.defaults.PromotionWarningSuccess
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.ThemeColors

/**
 * Body of the Promotion Warning screen.
 * Shows the amount selector, the achievement count (共n人),
 * and the list of entries for the selected amount.
 *
 * @param colors theme colors
 * @param expandedState dropdown expanded state
 * @param options list of amount options (amount to label)
 * @param selectedAmount currently selected amount
 * @param uiState success/error/loading state
 */
class PromotionWarningContent(
    val colors: ThemeColors,
    val expandedState: MutableState<Boolean>,
    val options: List<Pair<Long, String>>,
    val selectedAmount: State<Long>,
    val uiState: State<PromotionWarningResult>
) {
    /**
     * Applies the scaffold's padding to the whole column so both the toolbar and the list stay
     * clear of system and app bars.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Toolbar row: left = 已达成金额 label + amount selector, right = 共n人
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "已达成金额",
                        color = colors.textSecondary,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // clickable comes before padding, so the tap area includes the 4dp vertical
                    // padding around the label and arrow.
                    Row(
                        modifier = Modifier
                            .clickable { expandedState.value = true }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Looks up the label by exact amount match; when none matches, the
                        // fallback divides by 10000 with Long integer division, so 150000 shows
                        // "15万" and 25000 shows "2万".
                        val currentOption = options.firstOrNull { it.first == selectedAmount.value }
                        Text(
                            text = currentOption?.second ?: "${selectedAmount.value / 10000}万",
                            color = colors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Arrow has no content description; the amount text beside it is what
                        // accessibility reads.
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                            tint = colors.textPrimary,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                // The count appears only on success; during loading or error the right side is
                // empty, and SpaceBetween still keeps the selector on the left.
                if (uiState.value is PromotionWarningSuccess) {
                    // Explicit cast is needed because uiState.value is a property read, which
                    // Kotlin will not smart-cast after the is check.
                    val success = uiState.value as PromotionWarningSuccess
                    Text(
                        text = "共${success.total}人",
                        color = colors.textTertiary,
                        fontSize = 12.sp
                    )
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                // Binding the value once to current lets each branch smart-cast it, and any result
                // matching none of the three branches leaves the box empty.
                when (val current = uiState.value) {
                    is PromotionWarningSuccess -> {
                        // An empty success shows the placeholder in place of a blank list, while
                        // the toolbar still shows its count.
                        if (current.items.isEmpty()) {
                            EmptyPlaceholder(text = "暂无数据")
                        } else {
                            // Bottom content padding keeps the last row off the screen edge when
                            // scrolled to the end.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = 16.dp)
                            ) {
                                // No key is given, so rows are identified by position and a
                                // reordered list reuses row state by index.
                                items(current.items) { item ->
                                    PromotionWarningListItem(item = item)
                                }
                            }
                        }
                    }
                    is PromotionWarningError -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The error text is drawn as given, centered in the error color, with
                            // no retry action here.
                            Text(text = current.message, color = colors.error)
                        }
                    }
                    is PromotionWarningLoading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Spinner centered in the full remaining area while the result is
                            // loading.
                            ShowLoading(size = 30.dp)
                        }
                    }
                }
            }
        }
    }
}
