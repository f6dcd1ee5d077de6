/*
 * Once enabled, sets the child selection to the first sub-area of the selected area whenever that
 * area's id differs from the last id handled, then records that id.
 */
package app.dialog

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.data.model.Area

@SuppressLint("UnusedState")
@Composable
fun SubAreaSync(
    enabledState: MutableState<Boolean>,
    selectedAreaState: MutableState<Area?>,
    idState: MutableState<String?>,
    subAreaState: MutableState<Area?>,
) {
    LaunchedEffect(enabledState.value, selectedAreaState.value?.id) {
        if (!enabledState.value) return@LaunchedEffect
        val currentId = selectedAreaState.value?.id
        if (currentId == idState.value) return@LaunchedEffect
        // A null selection or an empty sub-area list leaves the child as null.
        subAreaState.value = selectedAreaState.value?.subArea?.firstOrNull()
        idState.value = currentId
    }
}
