package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.compose.CellGroupLambda
import app.ui.compose.MenuOptionHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.chip.NoticeBar
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.TodoCountDetail
import com.bribelix.android.sell.viewmodel.SellViewModel
import ui.components.cell.CardSection
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun GoodsMenuComponent(
    title: String = "货品",
    showNavBar: Boolean = false,
    navController: NavController? = null,
    onOptionSelected: ((String) -> Unit)? = null,
    model: SellViewModel = hiltViewModel()
) {
    // Null until counts have loaded; warehouseCount below then falls back to 0.
    val todoCount: TodoCountDetail? = model.todoCount.value
    val errorMsg = remember { mutableStateOf<String?>(null) }


    // Keyed on the message, so each new message restarts this effect and cancels the previous run,
    // including when it changes back to null.
    LaunchedEffect(errorMsg.value) {
        ClearErrorAfterDelay(errorMsg)
    }

    // The Unit key runs the load once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.loadTodoCounts()
    }

    // Routes a menu click (the option's title) to its route, else to the caller's handler; with
    // neither, the notice bar says the feature is coming
    val onMenuClick = remember(navController, onOptionSelected) {
        // The cast only changes the declared type, so the handler writes to the same state object
        // the notice bar reads.
        @Suppress("UNCHECKED_CAST") MenuOptionHandler(2, navController, onOptionSelected, errorMsg as MutableState<String>)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showNavBar) {
                navBar(
                    title = title
                )
            }

            GoodsMenuList(
                warehouseCount = todoCount?.storageCount ?: 0,
                onClickHandler = onMenuClick
            )
        }

        // Declared after the column inside the Box, so the bar draws over the menu;
        // statusBarsPadding keeps it below the status bar.
        errorMsg.value?.let { msg ->
            NoticeBar(
                text = msg,
                color = IBestTheme.colors.primary,
                bgColor = IBestTheme.colors.primary.copy(alpha = 0.1f),
                modifier = Modifier
                    .statusBarsPadding()
            )
        }
    }
}

@Composable
fun GoodsMenuList(
    warehouseCount: Int = 0,
    onClickHandler: (String) -> Unit
) {
    // The returned lambda is invoked with this card's scope, so its rows render inside the
    // section.
    CardSection(inset = true) {
        // The goods rows of CellGroupLambda; only the first one (收货) carries a count.
        CellGroupLambda(warehouseCount, 1) { onClickHandler(it as String) }(this)
    }
}
