/*
 * Renders the wallet detail screen in Compose. WalletDetailScreen collects the WalletViewModel's
 * account, transaction list, selected tab and date-range flows, and turns the range's two
 * yyyy-MM-dd strings into Calendars. On first composition it resets the list and starts a wallet
 * info load, then hands everything to WalletDetailBody inside a Scaffold. The other composables
 * draw parts of the wallet UI: the date-range row, placeholder, empty and loading texts, section
 * titles, the account card, log rows and a paging trigger. The date pickers write the range back
 * into the view model, and the screen re-parses it when the strings change.
 */
package app.sell.ui

import android.app.DatePickerDialog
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loading.ShowLoading
import com.bribelix.ibest.ui.theme.IBestTheme
import app.sell.state.WalletAccountState
import app.sell.state.LoadWalletInfo
import app.sell.state.WalletLogState
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.WalletInfo
import com.bribelix.android.sell.data.model.WalletLogItem
import com.bribelix.android.sell.viewmodel.WalletViewModel
import java.util.Calendar
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 钱包详情
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletDetailScreen(
    onNavigateToWithdrawal: (String) -> Unit,
    onNavigateToIncomeExpense: (String) -> Unit,
    onBack: () -> Unit,
    model: WalletViewModel = hiltViewModel()
) {
    // Each collectAsState here subscribes for as long as the screen is composed, so any emission
    // from these view model flows recomposes the screen with the new value.
    val savedAccountState = model.accountStateFlow.collectAsState()
   val cachedAccount = savedAccountState.value
    val transactionState = model.transactionListStateFlow.collectAsState()
    val transactionList = transactionState.value
   val tabPosition = model.selectedTabFlow.collectAsState()
   // The range is a pair of strings, start in first and end in second, both in the dateFormat
   // pattern below. The pickers in WalletDateRangeSection replace one half at a time.
   val savedPeriod = model.dateRangeState
   val savedPeriodStateRaw = savedPeriod.collectAsState()
   val periodState = savedPeriodStateRaw.value
   // The formatter is remembered so that one instance is reused across recompositions and shared
   // by parsing here and formatting in the date pickers.
   val dateFormat = remember {
      java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
   }
   // Unparsable dates fall back to today
   val startDate = remember(periodState.first) {
      // Keyed on the string, so the parse only reruns when the start text changes.
      // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls into the
      // next year instead of failing. Only text that does not match the pattern throws and lands
      // in the catch.
      try {
         java.util.Calendar.getInstance().apply {
            time = dateFormat.parse(periodState.first) ?: java.util.Date()
         }
      } catch (e: Exception) {
         java.util.Calendar.getInstance()
      }
   }
   // Same parsing as startDate, keyed on the end string, so the two ends are re-parsed
   // independently.
   val endDate = remember(periodState.second) {
      try {
         java.util.Calendar.getInstance().apply {
            time = dateFormat.parse(periodState.second) ?: java.util.Date()
         }
      } catch (e: Exception) {
         java.util.Calendar.getInstance()
      }
   }
   // Keyed on Unit, so this runs once each time the screen enters composition, not on
   // recomposition. The list state is replaced with an empty WalletLogState before the load
   // starts, so the screen does not begin from a list the view model still holds.
   LaunchedEffect(Unit) {
      model.transactionListState.value = WalletLogState()
      LoadWalletInfo(model).load()
   }
   IBestTheme {
      // The Scaffold's inner padding p is passed into the body's lambda so the content is laid out
      // below the top bar.
      Scaffold(
         topBar = {
            TopAppBar(
               title = { Text("钱包") },
               navigationIcon = {
                  IconButton(onClick = onBack) {
                     // No content description is set, so accessibility services get no label for
                     // the back button.
                     Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                  }
               }
            )
         }
      ) { p ->
         // The first commit's WalletDetailBody: the notice, the 收益/存款 tabs and the list WalletLazyListContent fills.
         WalletDetailBody(onNavigateToWithdrawal, onNavigateToIncomeExpense, savedAccountState, tabPosition, transactionState, model, dateFormat, startDate, endDate)
            .invoke(p)
      }
   }
}

/** The wallet list's date range: each end opens a date picker that writes that end of the view model's range. */
@Composable
fun WalletDateRangeSection(startDate: Calendar, endDate: Calendar, viewModel: WalletViewModel, dateFormat: java.text.SimpleDateFormat) {
   // The context is read during composition because the dialogs are created later inside click
   // handlers, where composition locals cannot be read.
   val context = LocalContext.current
   Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
   ) {
      Text(
         text = dateFormat.format(startDate.time),
         modifier = Modifier.clickable {
            // The picker opens on the currently shown start date. DatePickerDialog's month is
            // zero-based like Calendar.MONTH, so the value round-trips without adjustment.
            DatePickerDialog(
               context,
               { _, year, month, day ->
                  val newDate = Calendar.getInstance().apply { set(year, month, day) }
                  // The time of day from getInstance is kept in newDate but dropped by the
                  // yyyy-MM-dd format. For example, month index 2 and day 5 format as "-03-05"
                  // after the year.
                  val formatted =
                     dateFormat.format(newDate.time)
                  // This writes back into the range the screen collects. The new string
                  // comes back as periodState.first, and startDate is re-parsed
                  // through its remember key. Only the start half of the pair changes.
                  viewModel.dateRangeState.value = viewModel.dateRangeState.value.copy(
                     first = formatted
                  )
               },
               startDate.get(Calendar.YEAR),
               startDate.get(Calendar.MONTH),
               startDate.get(Calendar.DAY_OF_MONTH)
            ).show()
         }
      )
      Text(text = " - ")
      Text(
         text = dateFormat.format(endDate.time),
         modifier = Modifier.clickable {
            // Mirrors the start picker, seeded from endDate.
            DatePickerDialog(
               context,
               { _, year, month, day ->
                  val newDate = Calendar.getInstance().apply { set(year, month, day) }
                  val formatted =
                     dateFormat.format(newDate.time)
                  // Only the second half of the pair is replaced, leaving the start string as it
                  // was. Neither picker checks that start stays before end.
                  viewModel.dateRangeState.value = viewModel.dateRangeState.value.copy(
                     second = formatted
                  )
               },
               endDate.get(Calendar.YEAR),
               endDate.get(Calendar.MONTH),
               endDate.get(Calendar.DAY_OF_MONTH)
            ).show()
         }
      )
   }
}

/** The list's text in place of the log on the 存款 tab. */
@Composable
fun WalletPlaceholderSection(text: String) {
   // Centered, full-width hint-colored text with 16 dp padding.
   Text(text, modifier = Modifier.fillMaxWidth().padding(16.dp), color = LocalAppColors.current.textHint, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
}

/** The list's text when no log line loaded: the load's error, or 暂无流水记录, under the first commit's icon (ScreenComposables index 12). */
@Composable
fun WalletEmptyStateText(text: String) = app.ui.empty.EmptyPlaceholder(text = text, icon = { ScreenComposables.walletDetail() })

/** The list's spinner while its first page loads. */
@Composable
fun WalletListLoadingIndicator() {
   // Same 24 dp spinner and padding as the loading branch of LoadMoreIndicator.
   Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { ShowLoading(size = 24.dp) }
}

/**
 * A titled card showing the income value as its plain Long digits, with no money formatting. For
 * example, 12345 shows as "12345".
 */
@Composable
fun IncomeOverviewSection(income: Long) {
   Column {
      walletDetailSectionTitle("收益概览")
      AppCard(
         modifier = Modifier.fillMaxWidth(),
         cornerRadius = 8.dp,
         contentPadding = PaddingValues(0.dp),
         elevation = 0.dp
      ) {
         Text(
            text = income.toString(),
            modifier = Modifier.padding(16.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
         )
      }
   }
}

/**
 * Requests the next page once loading has stopped and more items remain.
 */
@Composable
fun LoadMoreIndicator(isLoading: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
   // Keyed on both flags, so the effect restarts whenever either changes. When a page finishes
   // (isLoading goes true to false) and hasMore is still true, onLoadMore fires again. This chains
   // page requests for as long as this composable stays composed.
   LaunchedEffect(isLoading, hasMore) {
      if (!isLoading && hasMore) {
         onLoadMore()
      }
   }
   // Three outcomes: a spinner while loading, the end-of-list text once loading stops with nothing
   // more, and nothing at all while idle with more pages left.
   if (isLoading) {
      Box(
         modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
         contentAlignment = Alignment.Center
      ) {
         ShowLoading(size = 24.dp)
      }
   } else if (!hasMore) {
      Box(
         modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
         contentAlignment = Alignment.Center
      ) {
         Text(
            text = "— 没有更多了 —",
            color = LocalAppColors.current.textHint,
            fontSize = 12.sp
         )
      }
   }
}

/**
 * A 4 by 16 dp bar in the theme's primary color, a 12 dp gap, then the title in bold 16 sp.
 */
@Composable
fun walletDetailSectionTitle(title: String) {
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .padding(vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically
   ) {
      Box(
         modifier = Modifier
            .width(4.dp)
            .height(16.dp)
            .background(LocalAppColors.current.primary)
      )
      Spacer(modifier = Modifier.width(12.dp))
      Text(
         text = title,
         color = LocalAppColors.current.textPrimary,
         fontSize = 16.sp,
         fontWeight = FontWeight.Bold
      )
   }
}

/**
 * Tab 0 shows the fund account, any other tab the saving account; the card's body is WalletInfoCardContent
 * (余额提现 and 收支流水 on the fund tab).
 */
@Composable
fun WalletInfoCard(
   state: WalletAccountState,
   selectedTab: Int,
   onWithdrawClick: () -> Unit,
   onLogClick: () -> Unit
) {
   val colors = IBestTheme.colors
   // Only tab 0 selects fund; every other index selects saving. If state.data is null, info is
   // null and is passed on to WalletInfoCardContent as is.
   val info: WalletInfo? = if (selectedTab == 0) {
      state.data?.fund
   } else {
      state.data?.saving
   }
   AppCard(
      modifier = Modifier.fillMaxWidth(),
      cornerRadius = 8.dp,
      contentPadding = PaddingValues(16.dp),
      backgroundColor = IBestTheme.colors.primary,
      elevation = 8.dp,
      shadowColor = IBestTheme.colors.primary.copy(alpha = 0.3f)
   ) {
      // WalletInfoCardContent returns a lambda, which is applied to the card's content receiver so
      // it draws inside the AppCard.
      WalletInfoCardContent(colors, selectedTab, info, onWithdrawClick, onLogClick).invoke(this)
   }
}

@Composable
fun WalletLogItem(item: WalletLogItem) {
   // Income in the success color, expense in the error color
   val amountColor = if (item.change >= 0.0) {
      // The comparison is change >= 0.0, so a zero change is colored as income.
      LocalAppColors.current.success
   } else {
      LocalAppColors.current.error
   }
   AppCard(
      modifier = Modifier.fillMaxWidth(),
      cornerRadius = 8.dp,
      contentPadding = PaddingValues(16.dp),
      elevation = 0.dp
   ) {
      // toLong truncates toward zero before the value is treated as cents. For example, 150.9
      // becomes 150 and -150.9 becomes -150.
      Text(
         text = app.core.MoneyFormat.centsToYuan(item.change.toLong()),
         color = amountColor,
         fontWeight = FontWeight.Bold
      )
   }
}
