/*
 * Renders the uploader's flow-row content: one UploadItem per selected file, then an add tile
 * while the file count is under the limit. Removing an item passes a copy of the list without that
 * item's index to itemCallbacks, then reports the removed file and its index through itemAction.
 * Clicking an item either writes the caller-owned selectedIndex and selectedFiles states or hands
 * the file to placeholderSlot, depending on showName. The add tile is either the caller's
 * addButton wrapped in a clickable Box or a default rounded box with placeholder text, and both
 * call onAddClick only while enabled.
 */
package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.compose.text.AppText

/**
 * 上传器 FlowRow 的内容：已选文件列表与添加按钮
 */
class IBestUploaderContent(
    val showItems: Boolean,
    val files: List<IBestUploaderFile>,
    val maxCount: Int,
    val addButton: @Composable (() -> Unit)?,
    val enabled: Boolean,
    val onAddClick: () -> Unit,

    // ---------- 自定义项 ----------
    val boxSize: Dp,
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val contentScale: ContentScale,
    val isSelectable: Boolean,
    val iconColor: Color,
    val borderColor: Color,
    val tintColor: Color,
    val itemModifier: @Composable ((IBestUploaderFile, Int) -> Unit)?,
    val itemContent: @Composable ((IBestUploaderFile) -> Unit)?,
    val itemCallbacks: (List<IBestUploaderFile>) -> Unit,
    val itemAction: (IBestUploaderFile, Int) -> Unit,

    val showName: Boolean,
    val placeholderSlot: (IBestUploaderFile, Int) -> Unit,
    val selectedIndex: MutableIntState,
    val selectedFiles: MutableState<List<IBestUploaderFile>>,
    val placeholderText: String,
    val textColor: Color,
    val fontSize: Float
) {
    /**
     * As a FlowRowScope extension operator, it can only be called inside a FlowRow, where it is
     * invoked like a function.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        // When showItems is false or there are no files, no items are emitted and only the add
        // tile can appear.
        if (showItems && files.isNotEmpty()) {
            // Each item's lambdas capture its index at composition time; for example, removing b
            // from [a, b, c] at index 1 passes [a, c] to itemCallbacks.
            files.forEachIndexed { index, file ->
                UploadItem(
                    file = file,
                    index = index,
                    boxSize = boxSize,
                    contentScale = contentScale,
                    cornerRadius = cornerRadius,
                    isSelectable = isSelectable,
                    enabled = enabled,
                    iconColor = iconColor,
                    borderColor = borderColor,
                    tintColor = tintColor,
                    itemModifier = itemModifier,
                    itemContent = itemContent,
                    // 移除当前项并通知外部
                    itemCallbacks = { removed: IBestUploaderFile ->
                        itemCallbacks(files.toMutableList().apply { removeAt(index) })
                        itemAction(removed, index)
                    },
                    // 点击当前项：记录选中项或交给外部处理
                    itemAction = { clicked: IBestUploaderFile ->
                        if (showName) {
                            // Selection holds a single file, so selectedFiles is replaced with a
                            // one-element list.
                            selectedIndex.intValue = index
                            selectedFiles.value = listOf(clicked)
                        } else {
                            // Without names shown, the clicked file and its index go to the caller
                            // instead of the selection state.
                            placeholderSlot(clicked, index)
                        }
                    }
                )
            }
        }

        // A negative maxCount means no limit; otherwise the tile shows only while files.size <
        // maxCount, so with maxCount 3 it hides at 3 files, and with maxCount 0 it never shows.
        if (maxCount < 0 || files.size < maxCount) {
            // A null addButton falls through the elvis operator to the default tile.
            addButton?.let {
                // The wrapper adds only the click handling and top-start alignment, so the custom
                // button sets its own size.
                Box(
                    modifier = Modifier.clickable(enabled = enabled) { onAddClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    addButton.invoke()
                }
            } ?: Box(
                modifier = Modifier
                    .size(boxSize)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(backgroundColor)
                    .clickable(enabled = enabled) { onAddClick() },
                contentAlignment = Alignment.Center
            ) {
                // fontSize is a plain Float and is converted to sp here.
                AppText(
                    text = placeholderText,
                    color = textColor,
                    fontSize = fontSize.sp
                )
            }
        }
    }
}
