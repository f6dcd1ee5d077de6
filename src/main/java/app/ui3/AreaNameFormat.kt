package app.ui3

import com.bribelix.android.company.api.Area

fun formatAreaNameByCode(areas: List<Area>, code: Int): String {
    val areaCode = code.toString()
    // Only 6-digit codes are handled. For example, 110105 looks up province "11", city "1101" and
    // district "110105". All three names must be found, or the result is "".
    if (areaCode.length != 6) return ""

    val provinceCode = areaCode.substring(0, 2)
    val cityCode = areaCode.substring(0, 4)

    val provinceName = areas.find { it.id == provinceCode }?.let { province ->
        val cityName = province.subArea.find { it.id == cityCode }?.let { city ->
            val districtName = city.subArea.find { it.id == areaCode }?.name ?: ""
            city.name to districtName
        } ?: ("" to "")
        province.name to cityName
    } ?: ("" to ("" to ""))

    val (pName, cityPair) = provinceName
    val (cName, dName) = cityPair

    return if (pName.isNotEmpty() && cName.isNotEmpty() && dName.isNotEmpty()) {
        "$pName $cName $dName"
    } else {
        ""
    }
}
