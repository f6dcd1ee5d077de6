/*
 * Shows two single-image upload sections, one for the cooperation agreement and one for the order,
 * separated by a divider. Each uploader displays the photos held in its State. Deleting a photo
 * sends the view model a new list without that file. Both add buttons open the same image picker,
 * and the shared showAgreementPicker flag records which list the picked image belongs to.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import app.compose.content.IBestUploader
import app.compose.content.IBestUploaderFile
import app.ui.divider.divider
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * Attachments — 合作协议、事业家订单
 */
@Composable
internal fun MerchantApplicationContent3(
    colors: app.ui.theme.ThemeColors,
    viewModel: MerchantApplicationViewModel,
    onShowImagePicker: () -> Unit,
    agreementPhotos: State<List<IBestUploaderFile>>,
    showAgreementPicker: MutableState<Boolean>,
    orderPhotos: State<List<IBestUploaderFile>>
) {
    // Full width with 16dp padding on every side, so both sections line up with the divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = "合作协议:",
            style = TextStyle(color = colors.textPrimary, fontSize = 14.sp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // A delete builds a new list that drops the first entry equal to the file. For example,
        // [a] minus a gives an empty list, which goes to the view model and is not written into
        // the State.
        IBestUploader(
            initialFiles = agreementPhotos.value,
            onItemDelete = { file, _ -> viewModel.updateAgreementPhotos(agreementPhotos.value - file) },
            count = 1,
            onAddClick = {
                // true: the picker fills the agreement photos
                showAgreementPicker.value = true
                onShowImagePicker()
            }
        )
        // Leaves equal gaps above and below the divider.
        Spacer(modifier = Modifier.height(16.dp))

        // Separates the agreement section from the order section.
        divider(color = colors.divider)

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "事业家订单:",
            style = TextStyle(color = colors.textPrimary, fontSize = 14.sp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Works like the agreement uploader but reads and updates the order photos. It sets the
        // shared flag to false before it opens the picker.
        IBestUploader(
            initialFiles = orderPhotos.value,
            onItemDelete = { file, _ -> viewModel.updateOrderPhotos(orderPhotos.value - file) },
            count = 1,
            onAddClick = {
                // false: the picker fills the order photos
                showAgreementPicker.value = false
                onShowImagePicker()
            }
        )
    }
}
