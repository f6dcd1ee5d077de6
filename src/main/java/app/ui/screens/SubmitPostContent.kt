/*
 * Renders the post editor from state holders owned by the caller: a title field, a content card,
 * an image-source action sheet and two buttons for saving a draft or publishing. The class keeps
 * no state of its own. It reads the `MutableState` values during composition and writes back to
 * them, so the caller sees every edit. `showPickerDialog` connects the content card and the action
 * sheet: the sheet is visible while it is true and clears it when closed or when an option is
 * chosen. Both buttons get their click handlers from `listStartPost` and differ only in a trailing
 * flag.
 */
package app.ui.screens

import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import textfield.IBestField
import button.StyledButton
import button.ButtonVariant

/**
 * Every `MutableState` parameter is shared with the caller. Replacing one with a new instance
 * takes effect in this composable, but not in the button handlers that were already cached.
 */
class SubmitPostContent(
    private val loading: MutableState<Boolean>,
    private val uploading: MutableState<Boolean>,
    private val onPickGallery: () -> Unit,
    private val onTakePhoto: () -> Unit,
    private val titleState: MutableState<String>,
    private val context: Context,
    private val showPickerDialog: MutableState<Boolean>,
    private val pickedImages: MutableState<List<String>>,
    private val postId: String,
    private val contentState: MutableState<TextFieldValue>,
    private val submitStatus: MutableState<String?>
) : ColumnContent {
    /**
     * When loading is on, the overlay is added but the column below is still composed, so the form
     * stays on screen.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Loading overlay
        if (loading.value || uploading.value) {
            // A spinner is shown while either `loading` or `uploading` is true.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
        }
        // Main Column
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title input
            IBestField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                value = titleState.value,
                onValueChange = remember { { value: String -> titleState.value = value } },
                placeholder = "请输入标题",
                maxLength = 50,
                showCharCount = true,
                showClearButton = false,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Separates the title field from the content card that takes the remaining height
            // through `weight(1f)`.
            divider()
            // Content area
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                cornerRadius = 12.dp,
                contentPadding = PaddingValues(0.dp),
                containerColor = LocalAppColors.current.cardBackground
            ) {
                // This content receives the same `showPickerDialog` flag that controls the action
                // sheet below, along with the list of picked images.
                InBoxContent(
                    context = context,
                    showPickerDialog = showPickerDialog,
                    pickedImages = pickedImages
                )
            }
            // Image source picker
            ActionSheet(
                show = showPickerDialog.value,
                onClose = remember { { showPickerDialog.value = false } },
                options = ActionSheetOptions(
                    title = "选择图片",
                    actions = listOf(
                        ActionSheetItem("从相册选择", value = "gallery", icon = "photo"),
                        ActionSheetItem("拍照", value = "camera", icon = "photograph")
                    ),
                    cancelText = "取消",
                    onSelect = remember(onPickGallery, onTakePhoto) {
                        { item: ActionSheetItem, _: Int ->
                            showPickerDialog.value = false
                            // These values must match the `ActionSheetItem` values above. Any other
                            // key does nothing, but the sheet is already hidden by then.
                            when (item.value) {
                                "gallery" -> onPickGallery()
                                "camera" -> onTakePhoto()
                            }
                        }
                    }
                )
            )
            // Two bottom buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The button is disabled only by `loading`, so it can still be pressed while
                // `uploading` alone is true.
                StyledButton(
                    onClick = remember(postId) {
                        // `listStartPost` is called during composition, not on click, and its
                        // result is remembered as the click handler until `postId` changes. It is
                        // passed the state holders themselves rather than their current values.
                        listStartPost(postId, titleState, contentState, submitStatus, pickedImages)
                    },
                    variant = ButtonVariant.DEFAULT,
                    modifier = Modifier.weight(1f),
                    text = "保存草稿",
                    disabled = loading.value,
                    outlined = false,
                    pill = false,
                    block = false
                )
                // The publish button follows the same rules as the draft button, including being
                // disabled only by `loading`.
                StyledButton(
                    onClick = remember(postId) {
                        // The trailing `true` is the only argument that differs from the draft
                        // call, and it selects the publish path.
                        listStartPost(postId, titleState, contentState, submitStatus, pickedImages, true)
                    },
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.PRIMARY,
                    text = "发布",
                    disabled = loading.value,
                    outlined = false,
                    pill = false,
                    block = false
                )
            }
        }
    }
}
