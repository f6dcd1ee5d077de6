package app.ui3

import com.bribelix.android.company.api.Area

/** The area names of an address (moved here from ScreenHelpersKt.kt, which stays out of the build). */
fun collectAreas(areas: LinkedHashMap<String, Area>, area: Area) {
    // A repeated id overwrites the earlier area but keeps its original insertion position in the
    // LinkedHashMap.
    areas[area.id] = area
    area.subArea.forEach { collectAreas(areas, it) }
}

// 使用 Map 查找地区
fun formatAreaNameByMap(areas: List<Area>, code: Int): String {
    val codeStr = code.toString()
    if (codeStr.length != 6) return ""

    // 构建地区映射表
    val areaMap = LinkedHashMap<String, Area>()
    areas.forEach { collectAreas(areaMap, it) }

    // Walks district to city to province through parent ids. A gap at any level yields "". The map
    // is rebuilt on every call.
    val district = areaMap[codeStr] ?: return ""
    val city = areaMap[district.parent] ?: return ""
    val province = areaMap[city.parent] ?: return ""

    return "${province.name} ${city.name} ${district.name}"
}
