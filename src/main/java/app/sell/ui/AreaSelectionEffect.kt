/*
 * Maps a six-character region code from the form onto the nested area list, so the province, city
 * and district selection states show the matching areas.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sell.state.CompanyRegistrationFormState
import com.bribelix.android.sell.data.model.Area

// 根据 businessAddress 更新省、市、区的选中显示
internal suspend fun AreaSelectionEffect(
    areas: List<Area>,
    formState: State<CompanyRegistrationFormState>,
    selectedProvince: MutableState<Area?>,
    selectedCity: MutableState<Area?>,
    selectedDistrict: MutableState<Area?>
) {
    // 确保数据已加载且 businessAddress 有效
    if (formState.value.businessAddress.isNotEmpty() &&
        areas.isNotEmpty() &&
        formState.value.businessAddress.length == 6
    ) {
        // For a code such as 110105 the lookups use 11, 1101 and 110105, and each level searches
        // only the children of the area found one level above.
        val code = formState.value.businessAddress
        // 根据六位数提取各级代码
        // 前两位是省代码，前四位是省+市代码，六位是省+市+区代码
        val provinceCode = code.substring(0, 2) // 前两位
        val cityCode = code.substring(0, 4) // 前四位（省+市）
        val districtCode = code // 完整六位（省+市+区）

        // 根据代码找到对应的省对象
        val province = areas.find { it.id == provinceCode }
        // 根据省代码和市代码找到对应的市对象
        val city = province?.subArea?.find { it.id == cityCode }
        // 根据市代码和区代码找到对应的区对象（六位数）
        val district = city?.subArea?.find { it.id == districtCode }

        // 更新显示
        selectedProvince.value = province
        // If a level is not found, that level and every level below it become null and overwrite
        // earlier selections; when the guard above fails, all three states keep their old values.
        selectedCity.value = city
        selectedDistrict.value = district
    }
}
