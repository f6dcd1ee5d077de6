/*
 * Shows a titled, height-capped scrolling list of candidate users for a new master, one radio row
 * each. Tapping a row stores that user as the selection and raises the confirm-dialog flag in the
 * same step. Both values are the caller's shared state.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.SalesmanItem as User

/**
 * 选择新师傅列表
 */
@Composable
fun ApprenticeListHeader(
    uiState: State<List<User>>,
    selectedApprentice: MutableState<User?>,
    showConfirmDialog: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "选择新师傅",
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            modifier = Modifier.padding(bottom = 16.dp),
            color = LocalAppColors.current.textPrimary
        )

        // The 400dp cap bounds the list's height, so longer lists scroll inside it instead of
        // growing the column.
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            // Rows are matched to the selection by userId, not by instance. For example, userId 42
            // with nickName "Ann" is labelled "42 - Ann", and with a null nickName it is labelled
            // "42".
            items(uiState.value) { apprentice ->
                StyledRadioButtonRow(
                    selected = selectedApprentice.value?.userId == apprentice.userId,
                    text = "${apprentice.userId}" + (apprentice.nickName?.let { " - $it" } ?: ""),
                    onClick = {
                        selectedApprentice.value = apprentice
                        showConfirmDialog.value = true
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
