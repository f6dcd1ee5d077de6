/*
 * Shows a team sales battle report in a centered popup, plus a scrolling "barrage" of text bubbles
 * and small label-and-value cards. BattleRecordDialog starts a one-time load on the view model and
 * passes theme-derived colors into the popup content. BarrageFlow deals messages round-robin into
 * two or three lanes, and each BarrageRow slides its lane leftward in an endless loop, starting
 * off the right edge of the screen. DetailItem, SummaryCard, OrderBubble and TeamListItem only lay
 * out data they are given, taking colors from LocalAppColors, IBestTheme or their parameters.
 */
package app.sell.ui

import android.content.res.Configuration
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.ThemeColors as AppColors
import app.ui.theme.LocalAppColors
import app.ui.card.card
import app.ui.divider.divider
import app.icons.Icon
import popup.PopupPosition
import popup.popup
import com.bribelix.android.sell.data.model.BattleTeamItem
import com.bribelix.android.sell.viewmodel.SellViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun BarrageFlow(messages: List<String>) {
    val config: Configuration = LocalConfiguration.current
    val density: Density = LocalDensity.current
    // The screen width in pixels becomes each lane's starting x, so every row first appears just
    // past the right edge.
    val widthPx: Float = with(density) { config.screenWidthDp.dp.toPx() }
    // Three or fewer messages use two lanes and more use three, so 3 messages give 2 lanes and 4
    // give 3.
    val laneCount: Int = if (messages.size <= 3) 2 else 3
    // Keyed on messages and laneCount, so the lanes are regrouped only when the list or lane count
    // changes, not on every recomposition.
    val lanes: List<List<String>> = remember(messages, laneCount) {
        val grouped: List<MutableList<String>> = List(laneCount) { mutableListOf<String>() }
        // Short message lists are repeated so the lanes stay filled
        val source: List<String> = if (messages.size < 6) List(10) { messages }.flatten() else messages
        // Messages are dealt round-robin by index. For example, 3 messages repeated 10 times make
        // 30 items, split 15 and 15 across 2 lanes. 7 messages are not repeated and split 3, 2, 2
        // across 3 lanes. An empty list stays empty, leaving every lane empty.
        source.forEachIndexed { index: Int, message: String ->
            grouped[index % laneCount].add(message)
        }
        return@remember grouped
    }
    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Lane starts are staggered by 2000 ms per index (0, 2000, 4000), so the rows do not
        // scroll in step, and empty lanes are not drawn.
        lanes.forEachIndexed { index: Int, laneMessages: List<String> ->
            if (laneMessages.isNotEmpty()) {
                BarrageRow(
                    messages = laneMessages,
                    startOffsetMs = index * 2000L,
                    initialXPx = widthPx
                )
            }
        }
    }
}

@Composable
fun BarrageRow(
    messages: List<String>,
    startOffsetMs: Long,
    initialXPx: Float
) {
    // Each row owns its own infinite transition, so lanes animate independently.
    val transition: InfiniteTransition = rememberInfiniteTransition("barrage")
    // The speed is in pixels per millisecond. Because duration is distance divided by speed, every
    // lane moves at the same pace whatever its length.
    val scrollSpeed: Float = 0.15f
    // The row length is estimated as 240 dp per message, not measured from the bubbles actually
    // laid out.
    val approximateBubbleWidthPx: Float = with(LocalDensity.current) { 240.dp.toPx() }
    val barrageLengthPx: Float = messages.size * approximateBubbleWidthPx
    val totalMoveDistancePx: Float = initialXPx + barrageLengthPx
    // Worked example: a 1080 px screen with 15 messages at 660 px each (240 dp at density 2.75)
    // gives 1080 + 9900 = 10980 px, and 10980 / 0.15 gives 73200 ms per pass.
    val durationMs: Int = (totalMoveDistancePx / scrollSpeed).toInt()
    // The animated value is in pixels despite its name and is converted to dp where the offset is
    // applied. RepeatMode.Restart jumps it back to the right edge after each pass.
    val xOffsetDp: Float by transition.animateFloat(
        initialValue = initialXPx,
        targetValue = -barrageLengthPx,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMs, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(startOffsetMs.toInt())
        ),
        label = "xOffset"
    )
    // The unbounded wrapContentWidth lets the row grow wider than its parent, so every bubble sits
    // on one line and the offset slides the whole strip.
    Row(
        modifier = Modifier.Companion
            .wrapContentWidth(Alignment.Start, unbounded = true)
            .offset(x = with(LocalDensity.current) { xOffsetDp.toDp() }),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        messages.forEach { message: String ->
            OrderBubble(message)
        }
    }
}

@Composable
fun BattleRecordDialog(
    onDismissRequest: () -> Unit,
    model: SellViewModel = hiltViewModel()
) {
    val colors: AppColors = LocalAppColors.current
    // Background and border use primary at 10% alpha, and the hover color is slightly stronger at
    // 15%.
    val backgroundColor: Color = colors.primary.copy(alpha = 0.1f)
    val hoverColor: Color = colors.primary.copy(alpha = 0.15f)
    val borderColor: Color = colors.primary.copy(alpha = 0.1f)
    // The constant key runs the load once when the dialog enters composition, not on
    // recompositions, and the coroutine is cancelled if the dialog leaves composition.
    LaunchedEffect(true) {
        model.loadBattleRecord()
    }
    // Visibility is fixed to true, so closing relies on onDismissRequest, reached by the close
    // action or an outside click, and on the caller then removing this dialog.
    popup(
        visible = true,
        onClose = onDismissRequest,
        position = PopupPosition.CENTER,
        width = 340.dp,
        height = 600.dp,
        cornerRadius = 16.dp,
        dismissOnOutsideClick = true,
        title = "团队销售战报",
        showTitle = true,
        contentBuilder = {
            BattleRecordContent(
                model = model,
                backgroundColor = backgroundColor,
                hoverColor = hoverColor,
                accentColor = colors.accent,
                borderColor = borderColor,
                primaryColor = colors.primary,
                labelColor = colors.labelText
            )
        }
    )
}

@Composable
fun DetailItem(modifier: Modifier, label: String, value: String) {
    val colors: AppColors = LocalAppColors.current
    Column(
        modifier = modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = colors.labelText,
                fontSize = 14.sp
            )
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = value,
            style = TextStyle(
                color = colors.valueText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
fun OrderBubble(text: String) {
    val colors: AppColors = LocalAppColors.current
    card(
        modifier = Modifier.Companion.padding(vertical = 2.dp),
        radius = 12.dp,
        color = LocalAppColors.current.surface.copy(alpha = 0.9f),
        elevation = 1.dp
    ) {
        Text(
            text = text,
            style = TextStyle(color = colors.valueText)
        )
    }
}

@Composable
fun SummaryCard(modifier: Modifier, label: String, value: String) {
    val colors: AppColors = LocalAppColors.current
    card(
        modifier = modifier,
        radius = 12.dp,
        elevation = 2.dp
    ) {
        Column {
            Text(
                text = label,
                style = TextStyle(color = colors.labelText)
            )
            Text(
                text = value,
                style = TextStyle(color = colors.valueText)
            )
        }
    }
}

@Composable
fun TeamListItem(
    team: BattleTeamItem,
    primaryColor: Color,
    valueColor: Color,
    labelColor: Color
) {
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .background(IBestTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The team name sits in a rounded badge filled with primaryColor, so valueColor must
            // contrast with it.
            Box(
                modifier = Modifier.Companion
                    .background(primaryColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = team.teamName,
                    style = TextStyle(
                        color = valueColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.Companion.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "总营业额",
                        style = TextStyle(
                            color = labelColor,
                            fontSize = 13.sp
                        )
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = team.totalOrder,
                        style = TextStyle(
                            color = IBestTheme.colors.text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                Spacer(Modifier.height(2.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "今日新增客户",
                        style = TextStyle(
                            color = labelColor,
                            fontSize = 13.sp
                        )
                    )
                    Spacer(Modifier.width(8.dp))
                    // The new-customer count is converted with toString(), while the turnover is
                    // shown exactly as stored.
                    Text(
                        text = team.totalUser.toString(),
                        style = TextStyle(
                            color = IBestTheme.colors.text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
            Icon(
                name = "arrow",
                color = IBestTheme.colors.icon,
                size = 20.sp
            )
        }
        // The divider is inset 16 dp on both sides to line up with the row's padding.
        divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
    }
}
