/*
 * A multi-column wheel picker for Jetpack Compose. IBestPicker draws an optional header row with
 * cancel, title and confirm actions, then places one PickerColumn per inner options list side by
 * side. Each PickerColumn is a snapping LazyColumn padded with empty rows, so the row at the
 * vertical center counts as the selection. Each change to that center row is reported through
 * onSelected. The picker stores it in a shared per-column selections list and forwards it to
 * onSelectionChanged. Confirm hands a snapshot of that list to onConfirm, while cancel only calls
 * onCancel.
 */
package animation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * Outer index of options is the column and inner index is the row. selectedValues is matched to
 * columns by position, and onConfirm receives one entry per column in the same order.
 */
@Composable
fun IBestPicker(
    modifier: Modifier = Modifier,
    options: List<List<PickerOption>>,
    title: String = "",
    itemHeight: Dp = 44.dp,
    visibleItems: Int = 5,
    confirmText: String = "确定",
    cancelText: String = "取消",
    showHeader: Boolean = true,
    mode: PickerMode = PickerMode.MULTIPLE,
    orientation: PickerOrientation = PickerOrientation.VERTICAL,
    headerHeight: Dp = 44.dp,
    footerHeight: Dp = 44.dp,
    normalSize: TextUnit = 16.sp,
    normalColor: Color = Color.Unspecified,
    normalWeight: FontWeight = FontWeight.Normal,
    selectedSize: TextUnit = 16.sp,
    selectedColor: Color = Color.Unspecified,
    selectedWeight: FontWeight = FontWeight.Medium,
    cornerRadius: Dp = 0.dp,
    selectedValues: List<String> = emptyList(),
    onConfirm: (List<String?>) -> Unit = { _ -> },
    onCancel: () -> Unit = {},
    onSelectionChanged: (Int, String) -> Unit = { _, _ -> }
) {
    val theme = LocalAppColors.current
    // Holds one slot per column, all starting null. Slots are filled as columns report their
    // center row. Because it is keyed on options, passing a new options list recreates it and
    // drops earlier picks. A column with no options never reports, so its slot stays null in
    // onConfirm.
    val selections = remember(options) { mutableStateListOf<String?>().apply { options.forEach { add(null) } } }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.background, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showHeader is false there is no confirm button, so callers can only track choices
        // through onSelectionChanged.
        if (showHeader) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = cancelText,
                    modifier = Modifier.clickable(onClick = onCancel),
                    color = theme.cancelColor,
                    fontSize = 14.sp
                )
                Text(
                    text = title,
                    color = theme.titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = confirmText,
                    modifier = Modifier.clickable {  onConfirm(selections.toList()) },
                    color = theme.confirmColor,
                    fontSize = 14.sp
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = theme.dividerColor)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every column gets weight 1f, so all columns share the row width equally regardless
            // of text length.
            options.forEachIndexed { columnIndex, column ->
                val initialIndex = remember(column, selectedValues) {
                    // A missing entry gives null, and a value not present in the column gives -1.
                    // Both fall back to row 0. Example: selectedValues ["b"] and column [a, b, c]
                    // give 1, while a second column without an entry gives 0.
                    val v = selectedValues.getOrNull(columnIndex)
                    val t = column.indexOfFirst { it.value == v }
                    if (t < 0) 0 else t
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    PickerColumn(
                        options = column,
                        initialIndex = initialIndex,
                        itemHeight = itemHeight,
                        visibleItems = visibleItems,
                        normalSize = normalSize,
                        normalColor = normalColor,
                        normalWeight = normalWeight,
                        selectedSize = selectedSize,
                        selectedColor = selectedColor,
                        selectedWeight = selectedWeight,
                        onSelected = { opt ->
                            selections[columnIndex] = opt.value
                            onSelectionChanged(columnIndex, opt.value)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders a single wheel. The list's first visible index, offset by half the visible row count,
 * identifies the centered option.
 */
@Composable
internal fun PickerColumn(
    options: List<PickerOption>,
    initialIndex: Int,
    itemHeight: Dp,
    visibleItems: Int,
    normalSize: TextUnit,
    normalColor: Color,
    normalWeight: FontWeight,
    selectedSize: TextUnit,
    selectedColor: Color,
    selectedWeight: FontWeight,
    onSelected: (PickerOption) -> Unit
) {
    val colors = LocalAppColors.current
    // Because of the top padding, first visible index i centers options[i], so the initial index
    // can be passed unchanged. It is only read when the state is first created, so later changes
    // to initialIndex do not scroll the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val snapBehavior = rememberSnapFlingBehavior(listState)

    // Pad both ends with half the visible rows so every option can reach the center row
    val paddedOptions = remember(options) {
        // With visibleItems 5, two nulls go on each side, so three options become a list of seven.
        List(visibleItems / 2) { null } + options + List(visibleItems / 2) { null }
    }

    // derivedStateOf makes readers update only when the index changes, not on every pixel of
    // scroll offset.
    val selectedIndex by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex
        }
    }

    // Restarts on every index change, so onSelected fires for each row that passes the center
    // during a fling, and once on first composition for the initial row. Padding rows give null
    // and are skipped. Example: first visible 3 with visibleItems 5 reads padded index 5, which is
    // options[3].
    LaunchedEffect(selectedIndex, paddedOptions) {
        val item = paddedOptions.getOrNull(selectedIndex + (visibleItems / 2))
        item?.let(onSelected)
    }

    // The height shows exactly visibleItems rows, for example 44dp × 5 = 220dp. Center alignment
    // places the following band on the middle row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight * visibleItems),
        contentAlignment = Alignment.Center ) {
        // This band is drawn before the list, so it sits behind the option text.
        Box(
            Modifier.fillMaxWidth().height(itemHeight).background(colors.overlayColor)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen) // 启用离屏缓冲
                .drawWithContent {
                    // Content must be drawn first so that DstIn has list pixels to mask. Each
                    // pixel's alpha is then scaled by the gradient's alpha at that height.
                    drawContent()
                    // 应用渐变遮罩（仅作用于 LazyColumn 内容）
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colors.gradientTop,
                                Color.Transparent,
                                Color.Transparent,
                                colors.gradientBottom
                            )
                        ),
                        blendMode = BlendMode.DstIn
                    )
                },
            state = listState,
            flingBehavior = snapBehavior,
            content = {
                itemsIndexed(paddedOptions) { index, option ->
                    val isSelected = index == selectedIndex + (visibleItems / 2)
                    // Rows must be exactly itemHeight tall so that snapped positions line up with
                    // the band and the index arithmetic above holds.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(itemHeight),
                        contentAlignment = Alignment.Center
                    ) {
                        // Padding rows render as empty text. Only normalColor falls back to the
                        // theme when unspecified; selectedColor is passed through as given.
                        Text(
                            text = option?.text ?: "",
                            color = if (isSelected) selectedColor else normalColor.takeOrElse { colors.normalColor },
                            fontSize = if (isSelected) selectedSize else normalSize,
                            fontWeight = if (isSelected) selectedWeight else normalWeight
                        )
                    }
                }
            }
        )
    }

}
