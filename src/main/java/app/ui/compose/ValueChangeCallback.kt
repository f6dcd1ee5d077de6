/*
 * Acts as a three-argument callback whose behaviour is chosen by kind. Kinds 0 and 1 update a
 * promotion tier. Any other kind writes a province, city and district selection into an address
 * form. Each branch then resets the shared state flag.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.sell.data.model.Area

/**
 * viewModel must match kind: a PromotionViewModel for 0 and 1, an AddAddressViewModel otherwise. A
 * mismatch throws on the cast inside invoke.
 */
public class ValueChangeCallback(
    private val viewModel: ViewModel,
    private val state: MutableState<Boolean?>,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // p1 is ignored for this kind. p2 is the tier index, and p3 is an Int threshold
                // turned into text, so 50 becomes "50".
                val tierIndex = p2 as Int
                val value = (p3 as Int).toString()
                (viewModel as PromotionViewModel)
                    .updateThreshold(tierIndex, value)
                // The promotion branches clear state to null, while the address branch sets it to
                // false.
                state.value = null
            }

            1 -> {
                val tierIndex = p2 as Int
                // The standard already arrives as a String, so unlike kind 0 it is passed on
                // without conversion.
                val value = p3 as String
                (viewModel as PromotionViewModel)
                    .updateStandard(tierIndex, value)
                state.value = null
            }

            else -> {
                // Any area may be null. A null area skips toApiArea and leaves that level of the
                // selection null.
                val province = p1 as Area?
                val city = p2 as Area?
                val district = p3 as Area?
                val selectedProvince =
                    province?.let { UiHelpers.toApiArea(it) }
                val selectedCity =
                    city?.let { UiHelpers.toApiArea(it) }
                val selectedDistrict =
                    district?.let { UiHelpers.toApiArea(it) }
                val formState = (viewModel as AddAddressViewModel).formState
                // copy keeps every other form field, replaces all three area levels together and
                // clears any earlier areaError.
                formState.value =
                    formState.value.copy(
                        selectedProvince = selectedProvince,
                        selectedCity = selectedCity,
                        selectedDistrict = selectedDistrict,
                        areaError = null
                    )
                state.value = false
            }
        }
    }
}
