/*
 * Draws a data table in Compose: a header row (flat, or several levels when a top-level column has
 * children), a vertically scrolling body built from row maps, an optional summary footer, and
 * overlays for columns fixed to the left or right side, stacked on top of the main table in one
 * Box. The main table measures itself and writes column widths, row heights and header and footer
 * heights into remembered state. The overlays read that state so their cells line up with the main
 * table's cells. A LaunchedEffect copies the main body's vertical scroll offset into the overlays'
 * scroll states, because the overlays cannot be scrolled by the user.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * Each row is a map keyed by column prop. spanMethod returns (rowSpan, colSpan) for a cell, and a
 * null result counts as (1, 1). A null summaryFormatter result falls back to the default sums.
 * Vertical scrolling is enabled only for the VISIBLE and AUTO scroll modes, and horizontal
 * scrolling also needs every leaf column to be unweighted. The three composable slots replace the
 * default header text, cell text and empty-state text.
 */
@Composable
fun IBestTable(
    modifier: Modifier = Modifier,
    data: List<Map<String, Any>>,
    columns: List<BestTableColumn>,
    stripe: Boolean = false,
    showDivider: Boolean = false,
    height: Dp? = null,
    maxHeight: Dp? = null,
    headerColor: Color? = null,
    headerTextColor: Color? = null,
    headerFontSize: Int = 14,
    borderColor: Color? = null,
    bodyColor: Color? = null,
    bodyTextColor: Color? = null,
    bodyFontSize: Int = 14,
    stripeColor: Color? = null,
    footerColor: Color? = null,
    showFooter: Boolean = false,
    summaryTitle: String = "合计",
    summaryFormatter: ((List<Map<String, Any>>, List<BestTableColumn>, String) -> List<String>?)? = null,
    spanMethod: ((Map<String, Any>, BestTableColumn, Int, Int) -> Pair<Int, Int>?)? = null,
    cellPadding: Dp = 12.dp,
    scrollMode: TableScrollMode = TableScrollMode.AUTO,
    allowHorizontalScroll: Boolean = true,
    headerContent: (@Composable (BestTableColumn, Int) -> Unit)? = null,
    cellContent: (@Composable (Map<String, Any>, BestTableColumn, Int, Int) -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
) {
    // The theme colours supply the defaults for every colour parameter left null, and the density
    // converts measured pixel sizes to Dp.
    val colors = LocalAppColors.current
    val density = LocalDensity.current

    // Header, stripe and footer all default to the same secondary background, so passing only
    // stripe = true shades every odd row like the header.
    val headerBg = headerColor ?: colors.secondaryBackground
    val bodyBg = bodyColor ?: colors.background
    val stripeBg = stripeColor ?: colors.secondaryBackground
    val footerBg = footerColor ?: colors.secondaryBackground
    val headerText = headerTextColor ?: colors.text
    val bodyText = bodyTextColor ?: colors.text
    val dividerColor = borderColor ?: colors.border

    // The header, body and footer share horizontalScrollState so they move sideways together.
    // leftScrollState and rightScrollState drive only the overlay bodies and are set from
    // verticalScrollState.
    val horizontalScrollState = rememberScrollState()
    val verticalScrollState = rememberScrollState()
    val leftScrollState = rememberScrollState()
    val rightScrollState = rememberScrollState()

    // Keyed by row index. Main body rows write it only when fixed columns exist, and both the main
    // rows and the overlay rows read it to keep the same height.
    val rowHeights = remember { mutableStateMapOf<Int, Dp>() }
    // Keyed by leaf column index. Cells report their measured width here and get the stored value
    // back as their minimum width. A narrower cell therefore reports the stored value again, while
    // a wider one raises it, so every cell in a column settles on the widest one.
    val columnWidths = remember { mutableStateMapOf<Int, Dp>() }
    // Measured from the main header and footer and copied onto the overlay header and footer. The
    // value stays at 0.dp until the first layout, and until then the overlays fall back to
    // intrinsic height.
    var headerRowHeight by remember { mutableStateOf(0.dp) }
    var footerRowHeight by remember { mutableStateOf(0.dp) }
    // This flag guards the copy of the scroll offset into the two overlay states.
    var isSyncingScroll by remember { mutableStateOf(false) }

    // Recomputed only when columns changes. The leaves come in depth-first, left-to-right order,
    // and hidden columns are left out with their subtrees, so an index into this list is the key
    // used by columnWidths, summaryValues and spanMethod.
    val leafColumns = remember(columns) {
        val leaves = ArrayList<BestTableColumn>()
        collectLeafColumns(leaves, columns)
        leaves
    }

    // 只有所有叶子列都没有权重时才允许横向滚动
    val canScrollHorizontally = allowHorizontalScroll && leafColumns.all { it.weight == null }

    // Only leaf columns are checked, so fixed set on a parent column does not move its children.
    // Fixed leaves also stay in leafColumns, so they are drawn in the main table and drawn again
    // in the overlay that covers it.
    val leftColumns = leafColumns.filter { it.fixed == FixedSide.LEFT }
    val rightColumns = leafColumns.filter { it.fixed == FixedSide.RIGHT }

    // This is recomputed on every recomposition. With showFooter off or no rows it is empty, and
    // that hides the footer everywhere. The formatter gets the leaf columns, not the column tree,
    // so its list is indexed by leaf position.
    val summaryValues: List<String> = if (showFooter && data.isNotEmpty()) {
        summaryFormatter?.invoke(data, leafColumns, summaryTitle)
            ?: buildSummaryValues(summaryTitle, data, leafColumns)
    } else {
        emptyList()
    }

    // Only top-level columns are checked, and hidden ones count too. Any top-level column with
    // children switches the header to the multi-level renderer.
    val hasChildren = remember(columns) { columns.any { it.children.isNotEmpty() } }

    // These flags only feed the scroll modifiers' enabled argument. The body keeps its
    // verticalScroll modifier even when the flag is off.
    val verticalScrollEnabled = scrollMode == TableScrollMode.VISIBLE || scrollMode == TableScrollMode.AUTO
    val horizontalScrollEnabled = canScrollHorizontally &&
        (scrollMode == TableScrollMode.VISIBLE || scrollMode == TableScrollMode.AUTO)

    // 同步固定列的纵向滚动位置
    LaunchedEffect(verticalScrollState.value) {
        if (!isSyncingScroll) {
            isSyncingScroll = true
            leftScrollState.scrollTo(verticalScrollState.value)
            rightScrollState.scrollTo(verticalScrollState.value)
            isSyncingScroll = false
        }
    }

    // With no rows, only a centred placeholder is drawn within the same height limits, and the
    // function returns before any header, body or measuring runs.
    if (data.isEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .then(if (height != null) Modifier.height(height) else Modifier)
                .then(if (maxHeight != null) Modifier.heightIn(max = maxHeight) else Modifier)
                .background(bodyBg)
                .padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            if (emptyContent != null) {
                // emptyContent fully replaces the default half-transparent text.
                emptyContent()
            } else {
                Text(text = "暂无数据", color = bodyText.copy(alpha = 0.5f), fontSize = 14.sp)
            }
        }
        return
    }

    // Children of this Box are stacked, so the overlays added after the main Column draw on top of
    // it. CenterStart and CenterEnd also centre them vertically, and that lines them up only while
    // their total height matches the main column's. The copied header, row and footer heights
    // exist to keep it so.
    Box(modifier = modifier.fillMaxWidth()) {
        // This main column holds the header row, the body and the footer, drawn from all leaf
        // columns, fixed ones included.
        Column(modifier = Modifier.fillMaxWidth()) {
            // 表头
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(headerBg)
                    .then(if (canScrollHorizontally) Modifier.horizontalScroll(horizontalScrollState) else Modifier)
                    .onGloballyPositioned { coordinates ->
                        headerRowHeight = with(density) { coordinates.size.height.toDp() }
                    }
            ) {
                // The multi-level path sizes header cells from each column's width or minWidth
                // times its leaf count. It applies no weights and writes no widths into
                // columnWidths.
                if (hasChildren) {
                    renderMultiLevelHeaderRow(
                        columns, columnWidths, headerFontSize, headerText,
                        cellPadding, showDivider, dividerColor, headerContent
                    )
                } else {
                    // In the flat header, each leaf cell gets its column's weight if one is set
                    // and stores its measured width under its leaf index.
                    leafColumns.forEachIndexed { colIndex, column ->
                        renderTableHeaderCell(
                            modifier = column.weight?.let { Modifier.weight(it) } ?: Modifier,
                            column = column,
                            index = colIndex,
                            fontSize = headerFontSize,
                            textColor = headerText,
                            cellPadding = cellPadding,
                            showDivider = showDivider,
                            dividerColor = dividerColor,
                            headerContent = headerContent,
                            minWidth = columnWidths[colIndex],
                            onWidthChanged = { columnWidths[colIndex] = it },
                        )
                    }
                }
            }
            // The overlays draw the same 1dp divider under their header so their rows start at the
            // same offset.
            HorizontalDivider(thickness = 1.dp, color = dividerColor)

            // 数据行
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .then(if (height != null) Modifier.height(height) else Modifier)
                    .then(if (maxHeight != null) Modifier.heightIn(max = maxHeight) else Modifier)
                    .verticalScroll(verticalScrollState, enabled = verticalScrollEnabled)
                    .then(
                        if (canScrollHorizontally) {
                            // This is the same horizontalScrollState as the header and footer, so
                            // scrolling the body also shifts them. Only this modifier takes
                            // horizontalScrollEnabled.
                            Modifier.horizontalScroll(horizontalScrollState, enabled = horizontalScrollEnabled)
                        } else Modifier
                    )
            ) {
                // Every row is composed in a plain Column, with no lazy loading, so all of data is
                // laid out at once.
                data.forEachIndexed { rowIndex, row ->
                    val rowBg = if (stripe && rowIndex % 2 != 0) stripeBg else bodyBg
                    // The stored height is null on the first pass for a row and is filled in after
                    // the row's first layout.
                    val rowHeight = rowHeights[rowIndex]
                    // The result is the same for every row. It decides whether heights are
                    // recorded at all, since without overlays nothing needs to match them.
                    val hasFixedColumns = leftColumns.isNotEmpty() || rightColumns.isNotEmpty()
                    Row(
                        modifier = Modifier
                            .background(rowBg)
                            .onGloballyPositioned { coordinates ->
                                if (hasFixedColumns) {
                                    val measured = with(density) { coordinates.size.height.toDp() }
                                    // Writing only on change keeps the state map from triggering a
                                    // recomposition on every layout pass. Once a height is stored,
                                    // the row keeps at least that height and grows with taller
                                    // content, so the stored height follows it upward.
                                    if (rowHeight != measured) rowHeights[rowIndex] = measured
                                }
                            }
                            .then(
                                if (hasFixedColumns && rowHeight != null && rowHeight > 0.dp) {
                                    // Rows keep at least the stored height so the overlays, which
                                    // read the same map, line up with them.
                                    Modifier.heightIn(min = rowHeight).height(IntrinsicSize.Min)
                                } else {
                                    // This path serves tables without fixed columns, and any row's
                                    // first pass, and it gives a floor of 40dp. On the next pass a
                                    // row with fixed columns switches to its stored height as the
                                    // minimum.
                                    Modifier.height(IntrinsicSize.Min).heightIn(min = 40.dp)
                                }
                            )
                    ) {
                        // spanMethod is called for every cell. rowSpan here only decides whether
                        // the cell is drawn, so values above 1 do not merge rows. Cells covered by
                        // a wider span are not skipped automatically. spanMethod must return a
                        // zero for them, such as (1, 0), or they are drawn as well.
                        leafColumns.forEachIndexed { colIndex, column ->
                            val (rowSpan, colSpan) = spanMethod?.invoke(row, column, rowIndex, colIndex) ?: Pair(1, 1)
                            if (rowSpan > 0 && colSpan > 0) {
                                // 合并列时宽度为被合并各列宽度之和
                                val spanModifier = if (colSpan > 1) {
                                    // The span is clamped to the last leaf. For example, colIndex
                                    // 3 with colSpan 5 and 5 leaves gives end 5, covering only
                                    // leaves 3 and 4.
                                    val end = minOf(colIndex + colSpan, leafColumns.size)
                                    var spanWidth = 0.dp
                                    for (spanned in leafColumns.slice(colIndex until end)) {
                                        // Each covered column adds its fixed width, else its
                                        // measured width, else its minWidth. For example, a fixed
                                        // 100dp column plus one measured at 80dp gives a 180dp
                                        // cell.
                                        spanWidth += spanned.width
                                            ?: columnWidths[leafColumns.indexOf(spanned)]
                                            ?: spanned.minWidth
                                    }
                                    Modifier.width(spanWidth)
                                } else {
                                    Modifier
                                }
                                // Main body cells report their widths, so wide body text also
                                // widens the header and footer cells of the same column.
                                renderTableBodyCell(
                                    modifier = spanModifier.then(column.weight?.let { Modifier.weight(it) } ?: Modifier),
                                    row = row,
                                    column = column,
                                    rowIndex = rowIndex,
                                    colIndex = colIndex,
                                    fontSize = bodyFontSize,
                                    textColor = bodyText,
                                    cellPadding = cellPadding,
                                    showDivider = showDivider,
                                    dividerColor = dividerColor,
                                    cellContent = cellContent,
                                    minWidth = columnWidths[colIndex],
                                    onWidthChanged = { columnWidths[colIndex] = it },
                                )
                            }
                        }
                    }
                    // The overlays draw the same 0.5dp divider after each row, which keeps their
                    // rows at the same offsets.
                    HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
                }
            }

            // 表尾
            if (showFooter && summaryValues.isNotEmpty()) {
                // The default builder returns one entry per leaf, so the footer is hidden only
                // when there are no leaves or a custom formatter returns an empty list.
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .background(footerBg)
                        .then(if (canScrollHorizontally) Modifier.horizontalScroll(horizontalScrollState) else Modifier)
                        .onGloballyPositioned { coordinates ->
                            footerRowHeight = with(density) { coordinates.size.height.toDp() }
                        }
                ) {
                    // A formatter list shorter than the leaf list leaves the remaining footer
                    // cells blank.
                    leafColumns.forEachIndexed { colIndex, column ->
                        val text = summaryValues.getOrNull(colIndex) ?: ""
                        renderTableFooterCell(
                            modifier = column.weight?.let { Modifier.weight(it) } ?: Modifier,
                            text = text,
                            column = column,
                            fontSize = bodyFontSize,
                            textColor = bodyText,
                            cellPadding = cellPadding,
                            showDivider = showDivider,
                            dividerColor = dividerColor,
                            minWidth = columnWidths[colIndex],
                            onWidthChanged = { columnWidths[colIndex] = it },
                        )
                    }
                }
            }
        }

        // 左侧固定列
        if (leftColumns.isNotEmpty()) {
            // The bodyBg background makes the overlay opaque over the main table's copy of the
            // same columns.
            Box(modifier = Modifier.align(Alignment.CenterStart).background(bodyBg)) {
                Column {
                    Row(
                        modifier = Modifier
                            .background(headerBg)
                            .then(
                                if (headerRowHeight > 0.dp) Modifier.height(headerRowHeight)
                                else Modifier.height(IntrinsicSize.Min)
                            )
                    ) {
                        // The leaf list is passed in, so the position inside it equals the leaf
                        // index used as the columnWidths key, and the overlay header reads the
                        // same widths as the main header.
                        renderFixedHeaderCells(
                            leafColumns, FixedSide.LEFT, headerFontSize, headerText, cellPadding,
                            showDivider, dividerColor, headerContent, columnWidths
                        )
                    }
                    HorizontalDivider(thickness = 1.dp, color = dividerColor)

                    // The overlay body gets height limits and a scroll modifier only when the main
                    // body has them. Otherwise both grow to full height and need no scroll sync.
                    // User scrolling is disabled here, and the offset comes from the
                    // LaunchedEffect.
                    val leftBodyModifier = if (height != null || maxHeight != null) {
                        Modifier
                            .then(if (height != null) Modifier.height(height) else Modifier)
                            .then(if (maxHeight != null) Modifier.heightIn(max = maxHeight) else Modifier)
                            .verticalScroll(leftScrollState, enabled = false)
                    } else {
                        Modifier
                    }
                    Column(modifier = leftBodyModifier) {
                        data.forEachIndexed { rowIndex, row ->
                            val rowBg = if (stripe && rowIndex % 2 != 0) stripeBg else bodyBg
                            // The overlay row takes the stored height exactly, while the main row
                            // takes it as a minimum. When the main row grows, its new height is
                            // written back and the overlay row follows on the next pass.
                            val rowHeight = rowHeights[rowIndex]
                            Row(
                                modifier = Modifier
                                    .background(rowBg)
                                    .then(
                                        if (rowHeight != null && rowHeight > 0.dp) Modifier.height(rowHeight)
                                        else Modifier.height(IntrinsicSize.Min)
                                    )
                            ) {
                                for (column in leftColumns) {
                                    // The position in the full leaf list is looked up so that this
                                    // cell reads the width measured by the same column in the main
                                    // table.
                                    val colIndex = leafColumns.indexOf(column)
                                    // Overlay body cells pass no width callback, so they read
                                    // columnWidths but never write to it. No weight is applied
                                    // here.
                                    renderTableBodyCell(
                                        row = row,
                                        column = column,
                                        rowIndex = rowIndex,
                                        colIndex = colIndex,
                                        fontSize = bodyFontSize,
                                        textColor = bodyText,
                                        cellPadding = cellPadding,
                                        showDivider = showDivider,
                                        dividerColor = dividerColor,
                                        cellContent = cellContent,
                                        minWidth = columnWidths[colIndex],
                                    )
                                }
                            }
                            HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
                        }
                    }

                    // The overlay footer follows the main footer's conditions and copies its
                    // measured height.
                    if (showFooter && summaryValues.isNotEmpty()) {
                        HorizontalDivider(thickness = 1.dp, color = dividerColor)
                        Row(
                            modifier = Modifier
                                .background(footerBg)
                                .then(
                                    if (footerRowHeight > 0.dp) Modifier.height(footerRowHeight)
                                    else Modifier.height(IntrinsicSize.Min)
                                )
                        ) {
                            for (column in leftColumns) {
                                val colIndex = leafColumns.indexOf(column)
                                // This reads the summary by leaf index, as the main footer does,
                                // so both show the same text for a column.
                                val text = summaryValues.getOrNull(colIndex) ?: ""
                                renderTableFooterCell(
                                    text = text,
                                    column = column,
                                    fontSize = bodyFontSize,
                                    textColor = bodyText,
                                    cellPadding = cellPadding,
                                    showDivider = showDivider,
                                    dividerColor = dividerColor,
                                    minWidth = columnWidths[colIndex],
                                    onWidthChanged = { columnWidths[colIndex] = it },
                                )
                            }
                        }
                    }
                }
            }
        }

        // 右侧固定列
        if (rightColumns.isNotEmpty()) {
            // The right overlay mirrors the left one, anchored to the end of the Box.
            Box(modifier = Modifier.align(Alignment.CenterEnd).background(bodyBg)) {
                Column {
                    Row(
                        modifier = Modifier
                            .background(headerBg)
                            .then(
                                if (headerRowHeight > 0.dp) Modifier.height(headerRowHeight)
                                else Modifier.height(IntrinsicSize.Min)
                            )
                    ) {
                        // The same leaf list is scanned, now for right-fixed columns, keeping leaf
                        // indexes as width keys.
                        renderFixedHeaderCells(
                            leafColumns, FixedSide.RIGHT, headerFontSize, headerText, cellPadding,
                            showDivider, dividerColor, headerContent, columnWidths
                        )
                    }
                    HorizontalDivider(thickness = 1.dp, color = dividerColor)

                    // Height limits and a disabled scroll are applied only when the main body has
                    // them, as on the left side.
                    val rightBodyModifier = if (height != null || maxHeight != null) {
                        Modifier
                            .then(if (height != null) Modifier.height(height) else Modifier)
                            .then(if (maxHeight != null) Modifier.heightIn(max = maxHeight) else Modifier)
                            .verticalScroll(rightScrollState, enabled = false)
                    } else {
                        Modifier
                    }
                    Column(modifier = rightBodyModifier) {
                        data.forEachIndexed { rowIndex, row ->
                            val rowBg = if (stripe && rowIndex % 2 != 0) stripeBg else bodyBg
                            // This row copies the main row's stored height exactly, so it aligns
                            // with the right-hand columns drawn underneath.
                            val rowHeight = rowHeights[rowIndex]
                            Row(
                                modifier = Modifier
                                    .background(rowBg)
                                    .then(
                                        if (rowHeight != null && rowHeight > 0.dp) Modifier.height(rowHeight)
                                        else Modifier.height(IntrinsicSize.Min)
                                    )
                            ) {
                                for (column in rightColumns) {
                                    // The index in the full leaf list selects the width measured
                                    // for this column in the main table.
                                    val colIndex = leafColumns.indexOf(column)
                                    renderTableBodyCell(
                                        row = row,
                                        column = column,
                                        rowIndex = rowIndex,
                                        colIndex = colIndex,
                                        fontSize = bodyFontSize,
                                        textColor = bodyText,
                                        cellPadding = cellPadding,
                                        showDivider = showDivider,
                                        dividerColor = dividerColor,
                                        cellContent = cellContent,
                                        minWidth = columnWidths[colIndex],
                                    )
                                }
                            }
                            HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
                        }
                    }

                    if (showFooter && summaryValues.isNotEmpty()) {
                        HorizontalDivider(thickness = 1.dp, color = dividerColor)
                        Row(
                            modifier = Modifier
                                .background(footerBg)
                                .then(
                                    if (footerRowHeight > 0.dp) Modifier.height(footerRowHeight)
                                    else Modifier.height(IntrinsicSize.Min)
                                )
                        ) {
                            for (column in rightColumns) {
                                val colIndex = leafColumns.indexOf(column)
                                // Footer text for right-fixed columns comes from the same
                                // leaf-indexed summary list.
                                val text = summaryValues.getOrNull(colIndex) ?: ""
                                renderTableFooterCell(
                                    text = text,
                                    column = column,
                                    fontSize = bodyFontSize,
                                    textColor = bodyText,
                                    cellPadding = cellPadding,
                                    showDivider = showDivider,
                                    dividerColor = dividerColor,
                                    minWidth = columnWidths[colIndex],
                                    onWidthChanged = { columnWidths[colIndex] = it },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 递归收集树形结构的叶子列
 */
fun collectLeafColumns(
    leaves: ArrayList<BestTableColumn>,
    columns: List<BestTableColumn>
) {
    // A hidden column is skipped together with its whole subtree. For example, a hidden parent
    // with two visible children adds nothing.
    for (column in columns) {
        if (!column.show) continue
        // A column with children is never a leaf itself. Only its visible descendants are added,
        // in order, after the leaves of earlier siblings.
        if (column.children.isEmpty()) {
            leaves.add(column)
        } else {
            collectLeafColumns(leaves, column.children)
        }
    }
}

/**
 * 树形表头渲染
 */
@Composable
fun renderMultiLevelHeaderRow(
    columns: List<BestTableColumn>,
    columnWidths: MutableMap<Int, Dp>,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    headerContent: (@Composable (BestTableColumn, Int) -> Unit)?,
) {
    // The tree is rebuilt only when columns changes.
    val headerTree = remember(columns) { buildHeaderTree(columns) }
    // The largest depth among the top-level nodes sets how many header rows are drawn, and an
    // empty tree gives 1.
    val maxLevel = remember(headerTree) { headerTree.maxOfOrNull { it.depth } ?: 1 }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // One Row is drawn per level, and renderHeaderLevel decides which nodes appear in each.
        for (currentLevel in 0 until maxLevel) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
            ) {
                renderHeaderLevel(
                    headerTree, currentLevel, maxLevel,
                    columnWidths, fontSize, textColor,
                    cellPadding, showDivider, dividerColor,
                    headerContent
                )
            }
            // No divider follows the last level, because IBestTable draws the divider under the
            // whole header.
            if (currentLevel < maxLevel - 1 && showDivider) {
                HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
            }
        }
    }
}

/**
 * 将列数组转为树形结构，只保留显示的列
 */
fun buildHeaderTree(columns: List<BestTableColumn>): ArrayList<ColumnHierarchyNode> {
    // Hidden columns are dropped with their subtrees, and each visible column with children gets
    // its children converted the same way.
    val visibleColumns = columns.filter { it.show }
    return visibleColumns.mapTo(ArrayList(visibleColumns.size)) { column ->
        ColumnHierarchyNode(
            column,
            if (column.children.isNotEmpty()) buildHeaderTree(column.children) else emptyList()
        )
    }
}

/**
 * 构建合计值：第一列为合计标题，其余列为数值之和
 */
fun buildSummaryValues(
    summaryTitle: String,
    data: List<Map<String, Any>>,
    columns: List<BestTableColumn>,
): ArrayList<String> {
    // One string is added per column, in order, so entry i belongs to leaf i.
    val summaryValues = ArrayList<String>()
    columns.forEachIndexed { i, column ->
        if (i != 0) {
            val values = data.map { row ->
                try {
                    row[column.prop]?.toString()?.toDoubleOrNull() ?: 0.0
                } catch (_: Exception) {
                    0.0
                }
            }
            // A column whose values are all zero, blank or non-numeric gets an empty string. Mixed
            // values that cancel out, such as 3 and -3, still give "0".
            if (values.any { it != 0.0 }) {
                val total = values.sum()
                // A whole total prints without decimals. For example, 2.5 + 1.5 = 4.0 gives "4"
                // and 2.5 + 1 gives "3.5". A total beyond the Long range, such as 1.0E20, fails
                // the comparison after toLong and prints in exponent form.
                val whole = total.toLong()
                summaryValues.add(if (total == whole.toDouble()) whole.toString() else total.toString())
            } else {
                summaryValues.add("")
            }
        } else {
            // The first column shows the title, whatever its values are.
            summaryValues.add(summaryTitle)
        }
    }
    return summaryValues
}

/**
 * 逐级渲染表头层
 */
@Composable
fun renderHeaderLevel(
    columns: List<ColumnHierarchyNode>,
    level: Int,
    maxLevel: Int,
    columnWidths: MutableMap<Int, Dp>,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    headerContent: (@Composable (BestTableColumn, Int) -> Unit)?,
) {
    // At level 0 a node draws its own cell. At higher levels the call moves into the node's
    // children with both level and maxLevel reduced by one, so each Row holds only the nodes at
    // that depth.
    for (node in columns) {
        if (level == 0) {
            // 顶层：按 colspan 渲染宽度
            val totalCol = node.leafCount
            // A leaf met at the top of the remaining levels is drawn tall enough to cover them
            // all.
            val rowSpan = if (node.children.isEmpty()) maxLevel else 1
            val column = node.column
            val columnWidth = column.width
            // The height is set before the padding, so the text area is 20dp per covered level.
            // For example, with maxLevel 2 and 12dp padding, a top-level leaf is 40 + 24 = 64dp
            // tall and a parent is 44dp.
            Box(
                modifier = Modifier
                    .then(
                        if (columnWidth != null) Modifier.width(columnWidth * totalCol)
                        else Modifier.widthIn(min = column.minWidth * totalCol)
                    )
                    .height(20.dp * rowSpan + cellPadding * 2)
                    .padding(cellPadding),
                contentAlignment = Alignment.Center
            ) {
                if (headerContent != null) {
                    // In this path headerContent is always given index 0, not the leaf position.
                    headerContent(column, 0)
                } else {
                    // headerAlign overrides align for the header text when set.
                    val textAlign = when (column.headerAlign ?: column.align) {
                        ColumnAlignment.START -> TextAlign.Start
                        ColumnAlignment.CENTER -> TextAlign.Center
                        ColumnAlignment.END -> TextAlign.End
                    }
                    Text(
                        text = column.title,
                        color = textColor,
                        fontSize = fontSize.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // 列分割线
            if (showDivider) {
                // The divider gets the same explicit height as the cell, because this Row sizes to
                // its tallest child.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(20.dp * rowSpan + cellPadding * 2)
                        .background(dividerColor)
                )
            }
        } else {
            // 逐级递减
            if (node.children.isNotEmpty()) {
                // Reducing maxLevel keeps rowSpan relative to the levels left. For example,
                // maxLevel 3 at level 1 draws the children at level 0 with maxLevel 2, so a child
                // leaf gets rowSpan 2.
                renderHeaderLevel(
                    node.children, level - 1, maxLevel - 1,
                    columnWidths, fontSize, textColor,
                    cellPadding, showDivider, dividerColor,
                    headerContent
                )
            } else {
                // A leaf is drawn at the level where it appears, so lower levels keep its place
                // with an empty box of the same width.
                val placeholderWidth = node.column.width
                // The placeholder has width only and no height, so it keeps horizontal positions
                // without raising the row.
                Box(
                    modifier = if (placeholderWidth != null) Modifier.width(placeholderWidth * node.leafCount)
                    else Modifier.widthIn(min = node.column.minWidth * node.leafCount)
                )
                if (showDivider) {
                    // This empty 1dp box takes the place of the divider drawn next to the leaf at
                    // the upper level.
                    Box(modifier = Modifier.width(1.dp))
                }
            }
        }
    }
}

/**
 * 渲染指定侧的固定列表头
 */
@Composable
fun renderFixedHeaderCells(
    columns: List<BestTableColumn>,
    fixedSide: FixedSide,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    headerContent: (@Composable (BestTableColumn, Int) -> Unit)?,
    columnWidths: MutableMap<Int, Dp>,
) {
    // colIndex is the position within the list passed in and is used as the columnWidths key. With
    // IBestTable's leaf list no column has children, so the recursion below does not run there.
    // Elsewhere it would restart the index at 0 for each child list.
    columns.forEachIndexed { colIndex, column ->
        if (column.show && column.fixed == fixedSide) {
            renderTableHeaderCell(
                column = column,
                index = colIndex,
                fontSize = fontSize,
                textColor = textColor,
                cellPadding = cellPadding,
                showDivider = showDivider,
                dividerColor = dividerColor,
                headerContent = headerContent,
                minWidth = columnWidths[colIndex],
                onWidthChanged = { columnWidths[colIndex] = it },
            )
        }
        if (column.children.isNotEmpty()) {
            renderFixedHeaderCells(
                column.children, fixedSide, fontSize, textColor, cellPadding,
                showDivider, dividerColor, headerContent, columnWidths
            )
        }
    }
}

/**
 * This draws one body cell followed by an optional 1dp divider. The divider fills the height of
 * the caller's Row, which needs a bounded height such as IntrinsicSize.Min or a fixed height. The
 * caller supplies weight or span width through modifier.
 */
@Composable
fun renderTableBodyCell(
    modifier: Modifier = Modifier,
    row: Map<String, Any>,
    column: BestTableColumn,
    rowIndex: Int,
    colIndex: Int,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    cellContent: (@Composable (Map<String, Any>, BestTableColumn, Int, Int) -> Unit)?,
    minWidth: Dp? = null,
    onWidthChanged: (Dp) -> Unit = {},
) {
    // The density turns pixels into Dp for the width report. For example, a 176px inner width plus
    // 12dp padding at density 2 (24px per side) reports 224px, which is 112dp.
    val density = LocalDensity.current

    val align = when (column.align) {
        ColumnAlignment.START -> Alignment.CenterStart
        ColumnAlignment.CENTER -> Alignment.Center
        ColumnAlignment.END -> Alignment.CenterEnd
    }

    val textAlign = when (column.align) {
        ColumnAlignment.START -> TextAlign.Start
        ColumnAlignment.CENTER -> TextAlign.Center
        ColumnAlignment.END -> TextAlign.End
    }
    // The formatter gets the raw map value, which may be null for a missing key, and its result is
    // shown through toString. A null result becomes an empty string.
    val formatter = column.formatter
    val formattedText = if (formatter != null) {
        formatter(row[column.prop])?.toString() ?: ""
    } else {
        row[column.prop]?.toString() ?: ""
    }

    val columnWidth = column.width
    // A fixed width wins, then the stored column width as a minimum, then the column's own
    // minWidth. The padding sits inside that width.
    var cellModifier = modifier
        .then(
            if (columnWidth != null) Modifier.width(columnWidth)
            else if (minWidth != null) Modifier.widthIn(min = minWidth)
            else Modifier.widthIn(min = column.minWidth)
        )
        .padding(cellPadding)
    // A hidden column replaces every modifier, including the caller's weight or span width, with a
    // zero size and reports a width of 0.
    if (!column.show) {
        cellModifier = Modifier.size(0.dp)
    }

    // The callback sits after the padding, so cellPadding is added back to report the outer width,
    // in whole pixels as the padding rounds it.
    Box(
        modifier = cellModifier.onGloballyPositioned { coord ->
            onWidthChanged(with(density) { (coord.size.width + if (column.show) cellPadding.roundToPx() * 2 else 0).toDp() })
        },
        contentAlignment = align
    ) {
        // A cellContent slot replaces the default Text, so the formatter result is not shown in
        // that case.
        if (cellContent != null) {
            cellContent(row, column, rowIndex, colIndex)
        } else {
            Text(
                text = formattedText,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = fontSize.sp,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    // 列分割线
    if (showDivider && column.show) {
        // The divider is left out for hidden columns, so they take no space at all.
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(dividerColor)
        )
    }
}

/**
 * The footer cell uses the same width rules and width report as the body cell, but shows the given
 * text as is, with no formatter.
 */
@Composable
fun renderTableFooterCell(
    modifier: Modifier = Modifier,
    text: String,
    column: BestTableColumn,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    minWidth: Dp? = null,
    onWidthChanged: (Dp) -> Unit = {},
) {
    val density = LocalDensity.current

    val align = when (column.align) {
        ColumnAlignment.START -> Alignment.CenterStart
        ColumnAlignment.CENTER -> Alignment.Center
        ColumnAlignment.END -> Alignment.CenterEnd
    }

    val textAlign = when (column.align) {
        ColumnAlignment.START -> TextAlign.Start
        ColumnAlignment.CENTER -> TextAlign.Center
        ColumnAlignment.END -> TextAlign.End
    }

    val columnWidth = column.width
    val widthModifier = if (columnWidth != null) {
        Modifier.width(columnWidth)
    } else if (minWidth != null) {
        Modifier.widthIn(min = minWidth)
    } else {
        Modifier.widthIn(min = column.minWidth)
    }
    // Padding follows the width modifier, so the reported inner width needs the padding added
    // back, as in the body cell.
    var cellModifier = modifier.then(widthModifier).padding(cellPadding)
    if (!column.show) {
        // A hidden column gets a zero-size cell and reports 0, which matches what body cells do
        // for it.
        cellModifier = Modifier.size(0.dp)
    }

    Box(
        modifier = cellModifier.onGloballyPositioned { coord ->
            onWidthChanged(with(density) { (coord.size.width + if (column.show) cellPadding.roundToPx() * 2 else 0).toDp() })
        },
        contentAlignment = align
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = fontSize.sp,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // As in the body cell, the divider is drawn only for visible columns.
    if (showDivider && column.show) {
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(dividerColor)
        )
    }
}

/**
 * This draws a header cell as a Column holding the title box, an optional bottom divider and, for
 * a parent column, a Row of child header cells built by calling itself.
 */
@Composable
fun renderTableHeaderCell(
    modifier: Modifier = Modifier,
    column: BestTableColumn,
    index: Int,
    fontSize: Int,
    textColor: Color,
    cellPadding: Dp,
    showDivider: Boolean,
    dividerColor: Color,
    headerContent: (@Composable (BestTableColumn, Int) -> Unit)?,
    minWidth: Dp? = null,
    onWidthChanged: (Dp) -> Unit = {},
) {
    val density = LocalDensity.current
    // headerAlign falls back to the column's body alignment.
    val align = column.headerAlign ?: column.align
    val contentAlignment = when (align) {
        ColumnAlignment.START -> Alignment.CenterStart
        ColumnAlignment.CENTER -> Alignment.Center
        ColumnAlignment.END -> Alignment.CenterEnd
    }
    val textAlign = when (align) {
        ColumnAlignment.START -> TextAlign.Start
        ColumnAlignment.CENTER -> TextAlign.Center
        ColumnAlignment.END -> TextAlign.End
    }

    val children = column.children
    val columnWidth = column.width
    // A fixed width wins, then the stored width as a minimum. Otherwise a leaf uses its minWidth,
    // and a parent takes its intrinsic minimum so it is as wide as its children's Row needs.
    val widthModifier = if (columnWidth != null) {
        Modifier.width(columnWidth)
    } else if (minWidth != null) {
        Modifier.widthIn(min = minWidth)
    } else {
        if (children.isEmpty()) Modifier.widthIn(min = column.minWidth) else Modifier.width(IntrinsicSize.Min)
    }
    var cellModifier = modifier.then(widthModifier)
    // A hidden column collapses to zero size and drops the caller's weight.
    if (!column.show) {
        cellModifier = Modifier.size(0.dp)
    }

    // The padding is on the inner Box, inside the measured Column, so the reported width already
    // includes it and nothing is added back.
    Column(
        modifier = cellModifier.onGloballyPositioned { coord ->
            onWidthChanged(with(density) { coord.size.width.toDp() })
        }
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(cellPadding),
            contentAlignment = contentAlignment
        ) {
            if (headerContent != null) {
                // The custom header slot gets the index passed in, which child cells inherit from
                // their parent.
                headerContent(column, index)
            } else {
                Text(
                    text = column.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // 表头底部边框
        if (showDivider) {
            HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
        }

        // 子列表头
        if (children.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Child cells get no minWidth or width callback, so they neither read nor write
                // columnWidths. Each one receives the parent's index.
                children.forEach { child ->
                    renderTableHeaderCell(
                        column = child,
                        index = index,
                        fontSize = fontSize,
                        textColor = textColor,
                        cellPadding = cellPadding,
                        showDivider = showDivider,
                        dividerColor = dividerColor,
                        headerContent = headerContent,
                    )
                }
            }
        }
    }

    // 列分割线
    if (showDivider && children.isEmpty()) {
        // Parent columns draw no side divider, and their children draw their own inside the nested
        // Row.
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(dividerColor)
        )
    }
}
