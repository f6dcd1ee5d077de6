/*
 * Lays out the letter-submission screen as one vertically scrolling column inside a Box that also
 * hosts an image-source action sheet and a loading overlay. All state comes from `uiState` and
 * `viewModel`, which are shared by the letter card, the image card, the error bar and the submit
 * button. `showImagePicker` is the one flag that links the image card to the action sheet; the
 * sheet's choice goes to `ChooserCallback` along with the album and camera callbacks. While
 * `isLoading` is true, the button shows its loading state and a full-size scrim is drawn over
 * everything.
 */
package app.mailbox.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.SwitchAction
import app.mailbox.state.SubmitLetterState
import app.ui.screens.ChooserCallback
import app.ui.theme.ThemeColors
import app.loading.ShowLoading
import app.ui.chip.IBestNoticeBar
import actionsheet.ActionSheet
import actionsheet.ActionSheetOptions
import actionsheet.ActionSheetItem
import button.StyledButton
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import app.mailbox.ui.ImageAttachmentContent
import app.mailbox.ui.SubmitLetterCardContent

/**
 * `uiState.value` is read several times below, so each change to the state recomposes this layout.
 * `context` is used only to build the submit click action.
 */
@Composable
internal fun SubmitLetterContent(
    paddingValues: PaddingValues,
    viewModel: SubmitLetterViewModel,
    uiState: State<SubmitLetterState>,
    colors: ThemeColors,
    images: List<app.compose.content.IBestUploaderFile>,
    showImagePicker: MutableState<Boolean>,
    onAlbumSelect: () -> Unit,
    onCameraSelect: () -> Unit,
    context: Context
) {
    // Box draws its children in order, so the action sheet and the loading scrim, declared after
    // the column, sit above the scrolling form.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // `verticalScroll` comes before `padding`, so the 16dp inset lies inside the scrollable
        // area and moves with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This notice card uses `cardContainer` as its colour, while the two cards below use
            // `cardContent`.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardContainer),
            ) {
                SubmitNoticeContent(colors)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardContent),
            ) {
                SubmitLetterCardContent(
                    viewModel = viewModel,
                    uiState = uiState,
                    colors = colors
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardContent),
            ) {
                // The same `showImagePicker` state is handed here and also controls the
                // `ActionSheet` visibility further down.
                ImageAttachmentContent(
                    images = images,
                    uiState = uiState,
                    viewModel = viewModel,
                    colors = colors,
                    showImagePicker = showImagePicker
                )
            }

            // The spacer and the bar are emitted only when `error` is non-null, so a null error
            // leaves no extra 12dp gap.
            uiState.value.error?.let { error ->
                Spacer(modifier = Modifier.height(12.dp))
                IBestNoticeBar(
                    text = error,
                    backgroundColor = colors.errorColor,
                    textColor = colors.errorContentColor
                )
            }

            // The button below trims content only for the blank check; the 2000 limit counts raw
            // length. So "   " trims to empty and is disabled, and 1999 letters plus two trailing
            // spaces (2001) is also disabled.
            Spacer(modifier = Modifier.height(24.dp))

            // 底部按钮
            StyledButton(
                modifier = Modifier.fillMaxWidth(),
                text = "提交信件",
                onClick = SwitchAction(8, viewModel, context),
                loading = uiState.value.isLoading,
                // Blank or over-long content disables submitting
                disabled = uiState.value.content.trim().isEmpty() || uiState.value.content.length > 2000
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // Dismissing the sheet clears `showImagePicker`. A selected item passes its `value`
        // ("gallery" or "camera", with null turned into an empty string) and its `name` to the
        // function returned by `ChooserCallback`.
        ActionSheet(
            isVisible = showImagePicker.value,
            onDismiss = { showImagePicker.value = false },
            options = ActionSheetOptions(
                title = "选择图片",
                actions = listOf(
                    ActionSheetItem(
                        name = "从相册选择",
                        value = "gallery",
                        icon = "photo"
                    ),
                    ActionSheetItem(
                        name = "拍照",
                        value = "camera",
                        icon = "photograph"
                    )
                ),
                cancelText = "取消",
                onItemSelected = { item -> ChooserCallback(0, onAlbumSelect, onCameraSelect, showImagePicker)(0, item.value.orEmpty(), item.name, item.value.orEmpty()) }
            )
        )

        // 加载状态
        if (uiState.value.isLoading) {
            // This is declared last, so the `loadingBackground` scrim covers the whole padded
            // area, including the form and the sheet, while `isLoading` is true.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.loadingBackground),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading(size = 48.dp)
            }
        }
    }
}
