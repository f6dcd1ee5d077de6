/*
 * Shows a dialog in which the user picks a province, a city and optionally a district from a
 * nested Area tree, each level in its own scrolling column. AreaPickerDialog hosts
 * ThreeColumnPicker, which keeps the three selections and links them. Each change is pushed up to
 * the dialog, which keeps the latest triple and passes it to the caller only when the confirm text
 * is tapped. PickerColumn shows one level, scrolls its selected item into the centre band and
 * reports the item nearest the centre when a scroll stops.
 */
package app.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.divider.divider
import com.bribelix.android.sell.data.model.Area
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlin.math.abs

/**
 * Full-width dialog. Its caller's onConfirm runs only from the confirm text, and always just
 * before onDismiss. Every other way out of the dialog only calls onDismiss.
 */
@Composable
fun AreaPickerDialog(
    provinces: List<Area>,
    province: Area?,
    city: Area?,
    district: Area?,
    columnCount: Int = 3,
    onConfirm: (Area?, Area?, Area?) -> Unit,
    onDismiss: () -> Unit,
) {
    // These are seeded once, because remember has no keys, so later changes to province, city or
    // district do not reach them. After that they are overwritten by each report from
    // ThreeColumnPicker.
    var selQuyu by remember { mutableStateOf(province) }
    var selFujin by remember { mutableStateOf(city) }
    var selBuyer by remember { mutableStateOf(district) }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Covers the whole dialog window, so a tap outside the card dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The empty clickable consumes taps on the card, so they do not fall through to the
            // dismissing Box behind it.
            Card(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .clickable(onClick = {}),
                shape = RoundedCornerShape(12.dp),
            ) {
                // The picker is pushed down 48dp. The 48dp header Row is declared after it, so it
                // is drawn on top of the band the picker leaves free.
                Box(modifier = Modifier) {
                    // This callback only records the current triple and does not close anything.
                    // It also fires once when the picker first launches, so the restored chain is
                    // stored even if the user never scrolls.
                    ThreeColumnPicker(
                        provinces = provinces,
                        province = province,
                        city = city,
                        district = district,
                        columnCount = columnCount,
                        onConfirm = { p, c, d ->
                            selQuyu = p
                            selFujin = c
                            selBuyer = d
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 48.dp)
                    )
                    Row(
                        Modifier
                            .background(color = Color.White)
                            .padding(horizontal = 18.dp)
                            .fillMaxWidth()
                            .height(48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Closes the dialog without reporting any selection.
                        Text(
                            modifier = Modifier
                                .padding(8.dp)
                                .clickable { onDismiss() },
                            text = "取消",
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            modifier = Modifier
                                .padding(8.dp)
                                .clickable {
                                    // Reports the stored triple before closing, because onDismiss
                                    // may remove this composition.
                                    onConfirm(selQuyu, selFujin, selBuyer)
                                    onDismiss()
                                },
                            text = "确定",
                            fontSize = 14.sp,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
    }
}

/**
 * One wheel-style column. Its selection comes from the parent, and changes from a scroll or a tap
 * go back through onAreaPicked. The next selectedArea then re-centres the list.
 */
@Composable
private fun PickerColumn(
    items: List<Area>,
    selectedArea: Area?,
    onAreaPicked: (Area?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    val itemHeight = 44.dp
    // 98dp equals (240 − 44) / 2. An item scrolled to the start of the content therefore fills the
    // middle 44dp of the 240dp list, and the first and last items can both reach the centre.
    val verticalPadding = 98.dp
    // The scroll-stop effect below is keyed only on the list state and the items. These holders
    // let it read the current selection and callback without being restarted on every pick.
    val latestSelected = rememberUpdatedState(selectedArea)
    val latestOnAreaPicked = rememberUpdatedState(onAreaPicked)
    // Scrolls to the selected item whenever the items or the selected id change. A null or
    // unmatched selection scrolls to index 0.
    LaunchedEffect(items, selectedArea?.id) {
        val idx = items.indexOfFirst { it.id == selectedArea?.id }.takeIf { it >= 0 } ?: 0
        lazyListState.animateScrollToItem(idx)
    }
    // 滚动停止后，把最接近视口中间的项回写给 callback
    LaunchedEffect(lazyListState, items) {
        // drop(1) discards the initial idle value, and the filter keeps only the moments when a
        // scroll ends. A programmatic animateScrollToItem also ends here, and the id check further
        // down keeps that from echoing back.
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .drop(1)
            .filter { inProgress -> !inProgress }
            .collect {
                val layoutInfo = lazyListState.layoutInfo
                val viewportCenter = layoutInfo.viewportStartOffset + layoutInfo.viewportSize.height / 2f
                // Picks the visible item whose midpoint is closest to the viewport midpoint. If
                // nothing is laid out, it falls back to the first visible index.
                val idx = layoutInfo.visibleItemsInfo
                    .minByOrNull { item ->
                        val itemCenter = item.offset + item.size / 2f
                        abs(itemCenter - viewportCenter)
                    }
                    ?.index ?: lazyListState.firstVisibleItemIndex
                // For an empty list this gives null, which is reported as null only when something
                // is still selected. An unchanged id is not reported, so the parent does not
                // recompose needlessly.
                val picked = items.getOrNull(idx)
                if (picked?.id != latestSelected.value?.id) {
                    latestOnAreaPicked.value.invoke(picked)
                }
            }
    }
    LazyColumn(
        modifier = modifier.height(240.dp),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is -1 when nothing matches. In that case no row is fully opaque, and row 0 matches
        // selectedIndex + 1 and gets 0.3.
        val selectedIndex = items.indexOfFirst { it.id == selectedArea?.id }
        itemsIndexed(items) { index, area ->
            val selected = index == selectedIndex
            // For example, with selectedIndex 4, row 4 gets 1, rows 3 and 5 get 0.3, and every
            // other row gets 0.1. Each change fades over 120ms.
            val alpha by animateFloatAsState(
                label = "PickerItemAlpha",
                targetValue = when (index) {
                    selectedIndex -> 1f
                    selectedIndex - 1 -> 0.3f
                    selectedIndex + 1 -> 0.3f
                    else -> 0.1f
                },
                animationSpec = tween(durationMillis = 120)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { this.alpha = alpha }
                    .clickable {
                        // A tap reports at once. The list does not move until the new selected id
                        // restarts the scroll effect, which then animates this row into the
                        // centre.
                        onAreaPicked.invoke(
                            area
                        )
                    }
                    .height(itemHeight)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = area.name, style = TextStyle(color = if (selected) Color.Black else Color.Gray))
            }
        }
    }
}

/**
 * Holds the province, city and district selections, restores them from the inputs and keeps them
 * consistent. A province change drops a city that is not in the new province, and a city change
 * drops a district that is not in the new city. Each resulting triple is reported through
 * onConfirm.
 */
@Composable
private fun ThreeColumnPicker(
    provinces: List<Area>,
    province: Area?,
    city: Area?,
    district: Area?,
    columnCount: Int = 3,
    onConfirm: (Area?, Area?, Area?) -> Unit,
    modifier: Modifier = Modifier,
) {
    var selectedProvince by remember { mutableStateOf(province) }
    var selectedCity by remember { mutableStateOf(city) }
    var selectedDistrict by remember { mutableStateOf(district) }
    // Set when a restore changes the province id. This stops the province and city linkage effects
    // from overwriting the chain the restore has just set.
    var skipCityLinkage by remember { mutableStateOf(false) }
    val cityAutoSelectedId = remember { mutableStateOf<String?>(null) }
    // The id of the district placed by the last restore. The city effect keeps that district once,
    // instead of re-matching it, and then clears this id.
    val districtAutoSelectedId = remember { mutableStateOf<String?>(null) }

    // 仅在“外部传入的初始值列表/ID”变化时重算。用户的点击选择不在依赖之列，不会被回滚为 null。
    LaunchedEffect(provinces, province?.id, city?.id, district?.id) {
        // 根据外部传入的省市区恢复整链
        val p = provinces.find { it.id == province?.id }

        // When only the district is given, its city is found by searching every city of the
        // matched province for that district id. For example, a district D under city C of
        // province P resolves the city to C.
        val cityFromDistrict = if (city == null && district != null) {
            p?.subArea?.find { cityArea ->
                cityArea.subArea?.any { area -> area.id == district.id } == true
            }
        } else null

        val resolvedCity = city ?: cityFromDistrict
        // The matching instance from the province's list is preferred, so the district column sees
        // that city's subArea.
        val cityResolved = resolvedCity?.let { cityArea ->
            // 必须始终把 subArea 带上，这样 district id 才能与列表中的 area 匹配
            p?.subArea?.find { it.id == cityArea.id } ?: cityArea
        }
        // 若 district 在该 city 下找不到，回退原始对象
        val districtResolved = district?.let { d ->
            cityResolved?.subArea?.find { it.id == d.id } ?: d
        }
        // 省份 id 改变时跳过下一次由省份触发的联动，保留这里恢复的整链
        skipCityLinkage = p?.id != selectedProvince?.id
        selectedProvince = p
        selectedCity = cityResolved
        selectedDistrict = districtResolved
        cityAutoSelectedId.value = cityResolved?.id
        districtAutoSelectedId.value = districtResolved?.id
    }

    // 省份切换后：城市不属于新省份时清空城市和区县
    LaunchedEffect(selectedProvince?.id) {
        // The flag is consumed here. Only the first province change after a restore is skipped.
        if (skipCityLinkage) {
            skipCityLinkage = false
            return@LaunchedEffect
        }
        val inherited = selectedCity
        // Keeps the city only if the new province has one with the same id. For example, if the
        // user switches to a province that lacks the current city, the result is null.
        selectedCity = selectedProvince?.subArea?.find { it.id == inherited?.id }
        cityAutoSelectedId.value = null
        // This is an identity check, not an id check. The district is cleared when the city
        // becomes null, and also when it is swapped for another instance with the same id.
        if (inherited !== selectedCity) {
            selectedDistrict = null
            districtAutoSelectedId.value = null
        }
    }

    // 城市切换后：区县不属于新城市时清空；初始化恢复的区县保留一次
    LaunchedEffect(selectedCity?.id) {
        // This returns without clearing the flag, because the province effect is the one that
        // resets it.
        if (skipCityLinkage) return@LaunchedEffect
        val current = selectedDistrict
        // The restored district survives the first city change that follows a restore, even if the
        // new city instance does not contain it.
        if (current != null && current.id == districtAutoSelectedId.value) {
            districtAutoSelectedId.value = null
            return@LaunchedEffect
        }
        // Keeps the district only if the new city lists the same id. Otherwise the district
        // becomes null.
        selectedDistrict = selectedCity?.subArea?.find { it.id == current?.id }
    }
    // 选中项变化时回传当前省市区
    LaunchedEffect(selectedProvince, selectedCity, selectedDistrict) {
        // Runs on the first launch and after every change to any of the three, compared by
        // equality. The district is reported even when its column is hidden.
        onConfirm(selectedProvince, selectedCity, selectedDistrict)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two dividers 44dp apart, centred over the 240dp columns. They mark the band between
            // 98dp and 142dp where the selected row settles.
            divider()
            Spacer(Modifier.height(44.dp))
            divider()
        }

        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PickerColumn(
                items = provinces,
                selectedArea = selectedProvince,
                onAreaPicked = {
                    selectedProvince = it
                },
                modifier = Modifier.weight(1f)
            )
            // This column lists the selected province's cities. It is empty when there is no
            // province or the province has no subArea.
            PickerColumn(
                items = selectedProvince?.subArea ?: emptyList(),
                selectedArea = selectedCity,
                onAreaPicked = {
                    selectedCity = it
                },
                modifier = Modifier.weight(1f)
            )
            // A columnCount below 3 hides only the district column. The province and city columns
            // always show.
            if (columnCount >= 3) {
                PickerColumn(
                    items = selectedCity?.subArea ?: emptyList(),
                    selectedArea = selectedDistrict,
                    onAreaPicked = {
                        selectedDistrict = it
                    },
                    Modifier.weight(1f)
                )
            }
        }
    }
}
