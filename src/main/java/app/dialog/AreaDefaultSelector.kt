/*
 * Resolves the initial province, city and district for a three-level picker once the area tree
 * loads, and writes them into states the caller owns. The recorded ids and the initialized flag
 * keep the effect from overwriting the selection when the same inputs come back.
 */
package app.dialog

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.data.model.Area

@SuppressLint("UnusedState")
@Composable
fun AreaDefaultSelector(
    areas: List<Area>,
    province: Area?,
    city: Area?,
    district: Area?,
    initializedState: MutableState<Boolean>,
    provinceIdState: MutableState<String?>,
    cityIdState: MutableState<String?>,
    provinceState: MutableState<Area?>,
    cityState: MutableState<Area?>,
    districtState: MutableState<Area?>,
) {
    // 初始化：自动选中默认省/市/区
    LaunchedEffect(areas, province?.id, city?.id) {
        if (areas.isEmpty()) return@LaunchedEffect
        if (initializedState.value && province?.id == provinceIdState.value && city?.id == cityIdState.value) {
            return@LaunchedEffect
        }
        val defaultProvince = province ?: areas.firstOrNull()
        val defaultProvinceCities = defaultProvince?.subArea.orEmpty()
        // A requested city counts only if it sits under the chosen province; otherwise the first
        // city is used, and the district is resolved the same way under that city.
        val defaultCity = city?.let { target ->
            defaultProvinceCities.firstOrNull { it.id == target.id }
        } ?: defaultProvinceCities.firstOrNull()
        val defaultCityDistricts = defaultCity?.subArea.orEmpty()
        val defaultDistrict = district?.let { target ->
            defaultCityDistricts.firstOrNull { it.id == target.id }
        } ?: defaultCityDistricts.firstOrNull()

        provinceState.value = defaultProvince
        cityState.value = defaultCity
        districtState.value = defaultDistrict
        // Records the requested ids, not the resolved ones, so a null input is compared as null on
        // the next run.
        provinceIdState.value = province?.id
        cityIdState.value = city?.id
        initializedState.value = true
    }
}
