/*
 * Builds the sales-track screen from small composables. DataItem shows a label over a bold value
 * in a rounded box, and SalesTrackItemCard wraps one item's content in a full-width card.
 * SalesTrackScreen collects the view model's state, turns the query start and end strings into
 * Calendars, starts a one-time effect with the view model, and hands everything to
 * SalesTrackScreenContent inside IBestTheme.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.card.AppCard as ContentCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.data.model.SalesTrackItem
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 单个数据项组件
 */
@Composable
fun DataItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before clip, background and padding, so any size it sets
    // covers the whole rounded box.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(IBestTheme.colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            fontSize = 12.sp,
            color = IBestTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = IBestTheme.colors.textPrimary
        )
    }
}

@Composable
fun SalesTrackItemCard(item: SalesTrackItem) {
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // A new SalesTrackItemContent is built on every recomposition and then invoked in this
        // card's content scope.
        with(SalesTrackItemContent(item)) { invoke() }
    }
}

@Composable
fun SalesTrackScreen(
    navController: NavController? = null,
    viewModel: SalesTrackViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // The formatter is remembered so it is created once per composition; it reads only the
    // yyyy-MM-dd part of a value.
    val format = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    // Keyed on the start string, so the Calendar is rebuilt only when that string changes. Only
    // the first 10 characters are parsed, which drops any time suffix. A shorter string makes
    // substring throw, and any parse failure also falls back to the current date.
    val startDate = remember(state.queryStartTime) {
        Calendar.getInstance().apply {
            time = try {
                format.parse(state.queryStartTime.substring(0, 10)) ?: Date()
            } catch (_: Exception) {
                Date()
            }
        }
    }
    val endDate = remember(state.queryEndTime) {
        Calendar.getInstance().apply {
            time = try {
                format.parse(state.queryEndTime.substring(0, 10)) ?: Date()
            } catch (_: Exception) {
                Date()
            }
        }
    }

    // Keyed on Unit, so the effect starts once when the screen enters composition and is cancelled
    // when it leaves, with no rerun on state changes.
    LaunchedEffect(Unit) {
        SalesTrackScreenEffect(viewModel)
    }

    IBestTheme {
        // rememberUpdatedState passes a holder that tracks the latest collected state, and the
        // trailing () invokes the returned content object.
        SalesTrackScreenContent(navController, startDate, endDate, viewModel, rememberUpdatedState(state))()
    }
}
