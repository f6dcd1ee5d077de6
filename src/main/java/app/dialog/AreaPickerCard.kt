/*
 * Builds the area picker's card: a header row with cancel and confirm text buttons, a divider,
 * then a 240 dp ThreeColumnPicker. The picker starts from the fixed province, city and district
 * values. Its selection changes go to an ActionLambda that holds the three MutableStates. The
 * confirm button's SubmitFormAction holds the same three states plus onAreaPicked. Cancel calls
 * onClear directly and reads no state.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ActionLambda
import app.ui.compose.SubmitFormAction
import app.ui.divider.divider
import com.bribelix.android.sell.data.model.Area
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The plain Area values only seed the picker, while the MutableState fields are the caller's live
 * selection, shared by the change handler and the confirm handler.
 */
class AreaPickerCard(
    private val items: List<Area>,
    private val province: Area?,
    private val city: Area?,
    private val district: Area?,
    private val depth: Int,
    private val onClear: () -> Unit,
    private val onAreaPicked: (Area?, Area?, Area?) -> Unit,
    private val selectedProvince: MutableState<Area?>,
    private val selectedCity: MutableState<Area?>,
    private val selectedDistrict: MutableState<Area?>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With SpaceBetween, cancel sits at the start edge and confirm at the end edge of
                // the row.
                TextButton(
                    onClick = onClear,
                    colors = ButtonDefaults.textButtonColors(contentColor = IBestTheme.colors.primary),
                    content = PickerLambdas.cancelContent
                )
                TextButton(
                    onClick = remember(onAreaPicked) {
                        // Keyed on onAreaPicked only: a new callback rebuilds the action, but new
                        // MutableState instances passed with an unchanged callback keep the old
                        // action and its old states.
                        SubmitFormAction(onAreaPicked, selectedProvince, selectedCity, selectedDistrict, 1)
                    },
                    colors = ButtonDefaults.textButtonColors(contentColor = IBestTheme.colors.contentColor),
                    content = PickerLambdas.confirmContent
                )
            }
            divider()
            // The change handler is remembered with no keys, so it stays bound to the state
            // objects from the first composition even if later compositions pass different ones.
            ThreeColumnPicker(
                items = items,
                selectedProvince = province,
                selectedCity = city,
                selectedDistrict = district,
                depth = depth,
                onSelectionChange = remember { ActionLambda(selectedProvince, selectedCity, selectedDistrict, 1) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .padding(horizontal = 8.dp)
            )
        }
    }
}
