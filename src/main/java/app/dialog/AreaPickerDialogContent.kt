/*
 * Lays out the area picker as a bottom-aligned sheet: a full-size box whose click runs onDismiss
 * through a ClickAction, with an IBestCard at the bottom that holds AreaPickerCard. All
 * constructor values pass through unchanged. onDismiss also becomes the card's onClear, so the
 * cancel button and a tap on the box share one callback.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.ClickAction
import app.ui.compose.DefaultValueFactory
import com.bribelix.android.sell.data.model.Area

class AreaPickerDialogContent(
    private val onDismiss: () -> Unit,
    private val items: List<Area>,
    private val province: Area?,
    private val city: Area?,
    private val district: Area?,
    private val depth: Int,
    private val onAreaPicked: (Area?, Area?, Area?) -> Unit,
    private val selectedProvince: MutableState<Area?>,
    private val selectedCity: MutableState<Area?>,
    private val selectedDistrict: MutableState<Area?>
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(onClick = remember(onDismiss) { ClickAction(24, onDismiss) }),
            contentAlignment = Alignment.BottomCenter
        ) {
            IBestCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(enabled = false, onClick = remember { DefaultValueFactory(0) }),
                radius = 16.dp,
                padding = PaddingValues(0.dp)
            ) {
                // AreaPickerCard is built anew on each recomposition and invoked at once; it holds
                // nothing beyond the values passed here.
                AreaPickerCard(
                    items,
                    province,
                    city,
                    district,
                    depth,
                    onDismiss,
                    onAreaPicked,
                    selectedProvince,
                    selectedCity,
                    selectedDistrict
                )()
            }
        }
    }
}
