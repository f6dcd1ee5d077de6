/*
 * Renders the body of the reading history screen from a ReadingHistoryState. While the content
 * list is empty, it shows a centered spinner if isLoading is set and an empty placeholder if not.
 * Otherwise it shows a lazy list of ReadingHistoryItem cards whose click handlers navigate by
 * content type. The scaffold's padding goes on the outer column, so both the empty view and the
 * list sit clear of the scaffold's bars.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.state.ReadingHistoryState
import androidx.navigation.NavController
import app.ui.empty.EmptyPlaceholder

/**
 * Reading history content shown inside the screen's scaffold
 */
@Composable
fun ReadingHistoryContent(
    state: State<ReadingHistoryState>,
    navController: NavController,
    paddingValues: PaddingValues
) {
    // The scaffold padding is applied before any inner padding, so the 16dp insets inside are
    // added on top of it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Reading History list
        if (state.value.contentList.isEmpty()) {
            // Empty state - centered vertically
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isLoading is checked only while the list is empty. A refresh that finds items
                // already present keeps showing them, with no spinner.
                if (state.value.isLoading) {
                    CircularProgressIndicator()
                } else {
                    // The placeholder's icon has a null content description.
                    EmptyPlaceholder(
                        text = "暂无浏览历史",
                        icon = { Icon(Icons.Default.Visibility, null) }
                    )
                }
            }
        } else {
            // Only horizontal padding is applied here, and cards are spaced 12dp apart vertically.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // No key is supplied, so items are tracked by their position in the list.
                items(state.value.contentList) { contentItem ->
                    ReadingHistoryItem(
                        contentItem = contentItem,
                        onClick = {
                            when (contentItem.type) {
                                // Type 1 and unknown types both open the detail route with the id
                                // in the path; only type 2 goes elsewhere.
                                1 -> {
                                    // Navigate to detail page
                                    navController.navigate("content_detail/${contentItem.id}")
                                }
                                2 -> {
                                    // Video content - navigate to video detail page
                                    if (contentItem.id != null) {
                                        // The contentId query parameter is added only for a
                                        // non-null id; otherwise the bare video route opens.
                                        navController.navigate("video_content?contentId=${contentItem.id}")
                                    } else {
                                        navController.navigate("video_content")
                                    }
                                }
                                else -> {
                                    // Other types - default to detail page
                                    navController.navigate("content_detail/${contentItem.id}")
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
