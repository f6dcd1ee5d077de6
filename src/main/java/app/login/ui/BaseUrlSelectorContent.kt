/*
 * Draws the body of an endpoint picker as a composable content block. It shows a header with a
 * refresh pill, then one tappable row per endpoint with its health status. All displayed status
 * comes from the shared BaseUrlUiState: isChecking, healthStatuses keyed by option id, and
 * selectedOption. Taps are reported through the callbacks and are never handled here: refresh goes
 * to onRefresh, and a row tap goes to onSelectEndpoint followed by onDismiss.
 */
package app.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.baseurl.BaseUrlOption
import app.baseurl.BaseUrlUiState
import app.baseurl.HealthStatus
import app.ui.theme.ThemeColors

/**
 * The spinner and the refresh icon both use this size, so the pill keeps the same footprint when
 * one replaces the other during a check.
 */
private const val LINE_REFRESH_ICON_SIZE_DP = 16
/**
 * Horizontal padding of each endpoint row in dp. The vertical padding is fixed separately at 12dp.
 */
private const val LINE_ITEM_PADDING_H_V_DP = 14
/**
 * Vertical gap in dp placed between consecutive endpoint rows.
 */
private const val LINE_ITEM_VERTICAL_GAP_DP = 10

/**
 * Card content of the endpoint selector: a header with a refresh action and
 * a selectable list of endpoints showing their health status.
 */
class BaseUrlSelectorContent(
    private val endpoints: List<BaseUrlOption>,
    private val colors: ThemeColors,
    private val state: BaseUrlUiState,
    private val onRefresh: () -> Unit,
    private val onSelectEndpoint: (BaseUrlOption) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    /**
     * Because the class implements a composable function type, an instance can be passed directly
     * wherever ColumnScope content is expected. The scope argument is ignored, and the layout
     * builds its own padded Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // In the header, the title column gets weight 1f and takes all spare width, which
            // pushes the refresh pill to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "可用线路",
                        color = colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // This subtitle sits 4dp under the title in the secondary text colour.
                    Text(
                        text = "切换后会重新拉取验证码",
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                // The source is remembered so it survives recomposition. It is paired with
                // indication = null, so taps on the pill show no ripple.
                val refreshInteractionSource = androidx.compose.runtime.remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                }
                // A 999dp corner radius gives fully round ends at any height. While
                // state.isChecking is true, a tap is still received but does nothing, so a running
                // check cannot be restarted from here.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .background(colors.surfaceVariant)
                        .clickable(
                            interactionSource = refreshInteractionSource,
                            indication = null,
                            onClick = { if (!state.isChecking) onRefresh() }
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // During a check, a spinner in the accent colour replaces the refresh icon at
                    // the same size.
                    if (state.isChecking) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(LINE_REFRESH_ICON_SIZE_DP.dp),
                            color = colors.accent,
                            strokeWidth = 1.8.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(LINE_REFRESH_ICON_SIZE_DP.dp),
                            tint = colors.accent
                        )
                    }
                    Text(
                        text = "刷新",
                        color = colors.accent,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(start = 6.dp)
                    )
                }
            }

            // Fixed 16dp gap between the header and the first endpoint row.
            Spacer(modifier = Modifier.height(16.dp))

            // Health is looked up by option.id. An id with no entry in healthStatuses is treated
            // as UNKNOWN.
            endpoints.forEach { option ->
                val healthStatus = state.healthStatuses[option.id] ?: HealthStatus.UNKNOWN
                // Selection is matched by id rather than by object equality, so an option
                // rebuilt with the same id still shows as current.
                val isSelected = state.selectedOption.id == option.id
                // isChecking is tested first, so every row shows the accent colour during a check,
                // whatever result it had before. For example, a HEALTHY endpoint shows the accent
                // colour while a check runs and turns green only once isChecking is false again.
                val statusColor = when {
                    state.isChecking -> colors.accent
                    healthStatus == HealthStatus.HEALTHY -> Color(0xFF18B566)
                    healthStatus == HealthStatus.UNHEALTHY -> Color(0xFFF5222D)
                    else -> colors.textMuted
                }
                // The cases here follow the same order as the colour cases above, so the label and
                // the colour always describe the same state.
                val statusText = when {
                    state.isChecking -> "检查中"
                    healthStatus == HealthStatus.HEALTHY -> "健康"
                    healthStatus == HealthStatus.UNHEALTHY -> "异常"
                    else -> "未知"
                }
                // The selected row gets the highlight colour at 12% alpha. Every other row uses
                // the plain surface variant.
                val backgroundColor = if (isSelected) {
                    colors.highlight.copy(alpha = 0.12f)
                } else {
                    colors.surfaceVariant
                }
                // The selected row's border uses the accent colour; all others use the normal
                // border colour.
                val borderColor = if (isSelected) colors.accent else colors.border
                // Each row keeps its own remembered source, again with no ripple on tap.
                val endpointInteractionSource = androidx.compose.runtime.remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                }

                // The border uses the same 14dp shape as the clip, so it follows the rounded
                // corners. A tap reports the option first and then closes the selector. Nothing
                // checks isChecking or the current selection here, so tapping the already-current
                // row still fires both callbacks.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(backgroundColor)
                        .border(1.dp, borderColor, RoundedCornerShape(14.dp))
                        .clickable(
                            interactionSource = endpointInteractionSource,
                            indication = null,
                            onClick = {
                                onSelectEndpoint(option)
                                onDismiss()
                            }
                        )
                        .padding(horizontal = LINE_ITEM_PADDING_H_V_DP.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = option.name,
                                color = colors.textPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // The badge appears only on the selected row. The outer start padding
                            // leaves a gap beside the name, and the padding after background sits
                            // inside the tinted pill.
                            if (isSelected) {
                                Text(
                                    text = "当前",
                                    color = colors.accent,
                                    fontSize = 10.sp,
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .clip(RoundedCornerShape(999.dp))
                                        .background(colors.highlight.copy(alpha = 0.12f))
                                        .padding(horizontal = 8.dp, vertical = 2.dp)
                                )
                            }
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(top = 6.dp)
                        ) {
                            // An 8dp dot filled with the status colour, drawn as a circle through
                            // the background shape.
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(statusColor, CircleShape)
                            )
                            // The status label uses the same colour as the dot, 6dp to its right.
                            Text(
                                text = statusText,
                                color = statusColor,
                                fontSize = 12.sp,
                                modifier = Modifier.padding(start = 6.dp)
                            )
                        }
                    }
                }

                // Add spacing between items (except the last one)
                if (option != endpoints.last()) {
                    // The height comes from LINE_ITEM_VERTICAL_GAP_DP, so changing that constant
                    // changes the spacing of the whole list.
                    Spacer(modifier = Modifier.height(LINE_ITEM_VERTICAL_GAP_DP.dp))
                }
            }
        }
    }
}
