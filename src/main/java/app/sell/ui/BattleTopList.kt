/*
 * Builds the content of one lazy-list item: a spinner while the view model's top state is loading,
 * otherwise a centered column of ranked team names. The returned lambda calls topState() each time
 * it composes, so it always shows the state at that moment.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.sell.viewmodel.SellViewModel
import app.loading.ShowLoading

/**
 * This function is not composable itself. It captures the arguments and returns the item content
 * lambda, which is handed to a lazy list.
 */
fun BattleTopList(backgroundColor: Color, viewModel: SellViewModel, itemBackgroundColor: Color, textColor: Color): @Composable LazyItemScope.() -> Unit =
{
    Box(modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(vertical = 16.dp), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            // Loading takes priority over any list already held, so while it is set no names are
            // shown.
            if (viewModel.topState().isLoading)
            {
                ShowLoading(size = 24.dp)
            } else
            {
                // Only the first six teams are listed
                viewModel.topState().topList.take(6).forEachIndexed { index, item ->
                    Box(modifier = Modifier.width(260.dp).padding(bottom = 6.dp).background(itemBackgroundColor, RoundedCornerShape(12.dp)).padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
                        // The zero-based index becomes the rank, so the first team reads top1
                        // followed by its name.
                        Text(text = "top${index + 1} ${item.teamName}", style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold))
                    }
                }
            }
        }
    }
}
