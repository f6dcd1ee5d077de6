/*
 * Renders a wrapping grid of uploaded files with an optional add tile, and opens a full-screen
 * preview of the image files when one is tapped. IBestUploader lays out one UploadItem per entry
 * of initialFiles in a FlowRow and passes down its resolved colors and callbacks. UploadItem draws
 * the loaded image, a failure icon, or a document icon with its name, then layers an upload-status
 * overlay and a delete badge on top. Both functions rely on isImageFile and imagePattern to decide
 * what counts as an image. Tapping an image writes previewIndex before raising showImagePreview,
 * and the preview block reads both back.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import app.ui.theme.LocalAppColors
import app.imagepreview.IBestImagePreview
import app.imagepreview.ImagePreviewOption
import app.icons.Icon
import app.loading.ShowLoading

/**
 * Keeps no file list of its own, because files is initialFiles as given. The caller must pass an
 * updated list for additions made through onAddClick or removals made through onItemDelete to
 * appear.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IBestUploader(
    modifier: Modifier = Modifier,
    initialFiles: List<IBestUploaderFile> = emptyList(),
    onAddClick: (List<IBestUploaderFile>) -> Unit = {},
    type: ImageType = ImageType.IMAGE,
    count: Int = -1,
    iconColor: Long = -1L,
    size: Dp = 80.dp,
    enabled: Boolean = true,
    contentMode: ContentScale = ContentScale.Crop,
    radius: Dp = 0.dp,
    showAdd: Boolean = true,
    showName: Boolean = true,
    multiple: Boolean = false,
    borderColor: Color? = null,
    placeholderText: String = "photograph",
    iconSize: Dp = 24.dp,
    backgroundColor: Color? = null,
    itemBackgroundColor: Color? = null,
    selectedBorderColor: Color? = null,
    errorColor: Color? = null,
    addIcon: (@Composable () -> Unit)? = null,
    renderItem: (@Composable (IBestUploaderFile, Int) -> Unit)? = null,
    renderPlaceholder: suspend (IBestUploaderFile, Int) -> Boolean = { _, _ -> true },
    itemExtraModifier: (IBestUploaderFile) -> Unit = {},
    addExtraModifier: (IBestUploaderFile, Int) -> Unit = { _, _ -> },
    onItemClick: () -> Unit = {},
    onItemLongPress: (IBestUploaderFile, Int) -> Unit = { _, _ -> },
    onItemDelete: (IBestUploaderFile, Int) -> Unit = { _, _ -> },
    onAddInvalidClick: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    val files = initialFiles
    // Preview state survives recomposition. previewIndex is a position in files, not in the
    // filtered image list built further down.
    val showImagePreview = remember { mutableStateOf(false) }
    val previewIndex = remember { mutableIntStateOf(0) }

    // Each nullable color override falls back to the matching theme color from LocalAppColors.
    val effectiveBorder = borderColor ?: colors.border
    val effectiveBg = backgroundColor ?: colors.background
    val effectiveItemBg = itemBackgroundColor ?: colors.itemBackground
    val effectiveSelectedBorder = selectedBorderColor ?: colors.selectedBorder
    val effectiveErrorColor = errorColor ?: colors.error

    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // index is the position in files, and it is what onItemDelete and the preview receive. The
        // border color is passed as the item icon color, the background color as the overlay text
        // color, and showName decides whether the delete badge appears.
        files.forEachIndexed { index, file ->
            UploadItem(
                file = file,
                index = index,
                boxSize = size,
                contentMode = contentMode,
                radius = radius,
                showDelete = showName,
                disabled = !enabled,
                iconColor = effectiveBorder,
                textColor = effectiveBg,
                itemBackgroundColor = effectiveItemBg,
                renderItem = renderItem,
                renderPlaceholder = renderPlaceholder,
                onDeleteClick = { onItemDelete(it, index) },
                onClick = {
                    previewIndex.intValue = index
                    showImagePreview.value = true
                    onItemClick()
                }
            )
        }
        // The add slot (as IBestUploaderContent draws it): shown while fewer than count files are
        // held (a negative count means no limit); addIcon replaces the default glyph.
        if (showAdd && (count < 0 || files.size < count)) {
            // With count = 3, two files show this tile and a third file hides it. The tile hands
            // the current list to onAddClick and ignores taps while enabled is false.
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(RoundedCornerShape(radius))
                    .background(effectiveItemBg)
                    .clickable(enabled = enabled) { onAddClick(files) },
                contentAlignment = Alignment.Center
            ) {
                // A supplied addIcon replaces the default Icon entirely. For the default, the
                // numeric value of iconSize in dp is reused as an sp size.
                addIcon?.invoke() ?: Icon(name = placeholderText, color = effectiveBorder, size = iconSize.value.sp)
            }
        }
    }

    // These lists are built only while the preview is open and are recomputed from the current
    // files on each recomposition.
    if (showImagePreview.value) {
        val imageFiles = files.filter { isImageFile(it) }
        // The URL is picked the same way as in UploadItem: a non-empty url, else previewUri, else
        // an empty string.
        val imageUrls = imageFiles.map { it.url?.takeIf { u -> u.isNotEmpty() } ?: it.previewUri ?: "" }
        // Maps the tapped position in files to its position among the image files. For example,
        // files [document, imageA, imageB] with previewIndex 2 give imageFiles [imageA, imageB]
        // and actualIndex 1. indexOfFirst compares with equality, so the first equal entry wins,
        // and with no match the preview starts at 0.
        val actualIndex = imageFiles.indexOfFirst { it == files[previewIndex.intValue] }.takeIf { it >= 0 } ?: 0
        IBestImagePreview(
            visible = showImagePreview.value,
            onClose = { showImagePreview.value = false },
            images = imageUrls,
            option = ImagePreviewOption(startIndex = actualIndex)
        )
    }
}

/**
 * When the caller gives renderItem, it replaces the built-in image or document view. The status
 * overlay and delete badge are still drawn over it.
 */
@Composable
fun UploadItem(
    file: IBestUploaderFile,
    index: Int,
    boxSize: Dp,
    contentMode: ContentScale,
    radius: Dp,
    showDelete: Boolean,
    disabled: Boolean,
    iconColor: Color,
    textColor: Color,
    itemBackgroundColor: Color,
    renderItem: (@Composable (IBestUploaderFile, Int) -> Unit)?,
    renderPlaceholder: suspend (IBestUploaderFile, Int) -> Boolean,
    onDeleteClick: (IBestUploaderFile) -> Unit,
    onClick: (IBestUploaderFile) -> Unit
) {
    // Keyed on file, so a new file object starts without the error flag. Once the flag is set for
    // a file it stays set, and the tile shows the failure icon instead of retrying the image.
    val imageError = remember(file) { mutableStateOf(false) }
    // Not keyed, so this flag is kept for the tile's slot rather than reset per file.
    val deleting = remember { mutableStateOf(false) }
    val colors = LocalAppColors.current

    // Image tiles get a transparent background so the picture alone fills the clipped shape, while
    // other files sit on itemBackgroundColor.
    Box(
        modifier = Modifier
            .size(boxSize)
            .clip(RoundedCornerShape(radius))
            .background(if (isImageFile(file)) Color.Transparent else itemBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        if (renderItem != null) {
            renderItem(file, index)
        } else {
            if (isImageFile(file)) {
                if (imageError.value) {
                    // The failure icon has no click handler, so a broken image cannot open the
                    // preview from this tile.
                    Icon(
                        name = "photo-fail",
                        color = iconColor,
                        size = 32.sp
                    )
                } else {
                    // Like isImageFile, an empty downloadUrl falls through to blobUrl.
                    val imageUrl = file.url?.takeIf { it.isNotEmpty() } ?: file.previewUri ?: ""
                    val painter = rememberAsyncImagePainter(imageUrl)
                    val painterState = painter.state
                    // Keyed on the painter state, so the effect reruns on each load transition and
                    // only an Error state sets imageError. After that this branch leaves
                    // composition and the painter is dropped.
                    LaunchedEffect(painterState) {
                        if (painterState is AsyncImagePainter.State.Error) {
                            imageError.value = true
                        }
                    }
                    // Only this image view is clickable. Document tiles and custom renderItem
                    // content never call onClick, so the preview opens only from a loaded image.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { onClick(file) },
                        contentScale = contentMode
                    )
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        name = "description",
                        color = iconColor,
                        size = 20.sp
                    )
                    // The name is shown on a single ellipsized line and is skipped when null or
                    // empty.
                    if (!file.name.isNullOrEmpty()) {
                        Text(
                            text = file.name,
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = iconColor,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }

        // The overlay covers the tile only for UPLOADING and FAILED, and any other status leaves
        // the content uncovered.
        if (file.status == FileStatus.UPLOADING || file.status == FileStatus.FAILED) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.overlay),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // UPLOADING shows a spinner and FAILED shows a close glyph, and the label
                    // below is chosen by the same status test.
                    if (file.status == FileStatus.UPLOADING) {
                        ShowLoading(
                            size = 18.dp,
                            color = textColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            name = "close",
                            color = textColor,
                            size = 20.sp
                        )
                    }
                    Text(
                        text = if (file.status == FileStatus.FAILED) "上传失败" else "上传中...",
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
            }
        }

        // The badge needs showDelete, an enabled uploader and a file that is not uploading, so a
        // failed upload can still be removed.
        if (showDelete && !disabled && file.status != FileStatus.UPLOADING) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp)
                    .background(colors.deleteBackground, RoundedCornerShape(bottomStart = 4.dp))
                    .clickable {
                        // The flag is set before the callback runs, so it is already true when
                        // onDeleteClick reads any state.
                        deleting.value = true
                        onDeleteClick(file)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    name = "cross",
                    modifier = Modifier.graphicsLayer {
                        // graphicsLayer scaling shrinks only the drawn glyph to 70%, without
                        // changing its measured size inside the 16dp badge.
                        scaleX = 0.7f
                        scaleY = 0.7f
                    },
                    color = textColor,
                    size = 14.sp
                )
            }
        }
    }
}

/**
 * The pattern is anchored at the end and case-sensitive, so "a.png" matches while "a.PNG" and
 * "a.png?x=1" do not.
 */
val imagePattern = Regex("\\.(jpeg|jpg|gif|png|svg|webp|jfif|bmp|dpg|avif)$")

// A file counts as an image when it is flagged as one or its URL ends in an image extension.
fun isImageFile(file: IBestUploaderFile): Boolean {
    // isImage is nullable, and only true short-circuits. A value of false or null still falls
    // through to the extension test.
    if (file.isImage == true) return true
    // A non-empty url is checked first, then a non-empty previewUri. With neither present, a file
    // not flagged as an image is not treated as one.
    val urlToCheck = file.url?.takeIf { it.isNotEmpty() } ?: file.previewUri?.takeIf { it.isNotEmpty() } ?: return false
    return imagePattern.containsMatchIn(urlToCheck)
}
