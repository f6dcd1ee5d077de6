/*
 * Once enabled, resets city and district to the first entries under the selected province whenever
 * its id differs from the last one handled, then records the new province and city ids.
 */
package app.dialog

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.data.model.Area

@SuppressLint("UnusedState")
@Composable
fun CityChangeHandler(
    enabledState: MutableState<Boolean>,
    selectedAreaState: MutableState<Area?>,
    idState: MutableState<String?>,
    cityState: MutableState<Area?>,
    districtState: MutableState<Area?>,
    cityIdState: MutableState<String?>,
) {
    LaunchedEffect(enabledState.value, selectedAreaState.value?.id) {
        if (!enabledState.value) return@LaunchedEffect
        val currentProvinceId = selectedAreaState.value?.id
        // Comparing with the stored id stops a rerun from replacing the choice for a province
        // already recorded, such as one the caller set beforehand.
        if (currentProvinceId == idState.value) return@LaunchedEffect
        val defaultCity = selectedAreaState.value?.subArea?.firstOrNull()
        cityState.value = defaultCity
        districtState.value = defaultCity?.subArea?.firstOrNull()
        idState.value = currentProvinceId
        cityIdState.value = defaultCity?.id
    }
}
