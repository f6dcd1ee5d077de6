/*
 * Renders the forum screen's top area as a callable composable: a gradient header with a
 * pill-shaped search field and a remote logo image, followed by a category navigation bar. The
 * class owns no state. Callers pass in holders for the query, categories and selected category.
 * Typing writes straight into the shared query holder. Because composition reads all three
 * holders, the header recomposes whenever any of them changes. The category bar is shown only
 * while the categories list has entries.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribelix.android.content.data.model.Category
import com.bribelix.android.content.viewmodel.ForumViewModel
import app.content.state.CategoriesState
import app.ui.compose2.SearchField
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * All holders are read through their value properties inside invoke, so changes made elsewhere
 * reach this content on the next recomposition.
 */
class ForumScreenContent(
    private val headerBrush: Brush,
    private val viewModel: ForumViewModel,
    private val searchQueryState: MutableState<String>,
    private val uiState: State<CategoriesState>,
    private val selectedCategoryState: State<Category?>
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
            // The gradient is drawn on this inner column, so it also fills the status bar strip
            // added by the spacer below, while the search row starts just beneath that strip.
            Column(Modifier.fillMaxWidth().background(headerBrush), Arrangement.Top, Alignment.Start) {
                Spacer(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars))
                val spacing = IBestTheme.spacing
                val spacing2 = IBestTheme.spacing
                // Horizontal padding is the theme's size step on both sides and vertical padding
                // its gap step; both spacing reads return the same theme object.
                val modifier = Modifier.fillMaxWidth().padding(spacing.size, IBestTheme.spacing.gap, spacing2.size, IBestTheme.spacing.gap)
                val vertical = Alignment.CenterVertically
                Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = vertical) {
                    val searchHeight = 34f
                    // Weight 1 gives the box all width left after the 90 dp logo and the 12 dp
                    // gap; the corner radius is half the 34 dp height, 17 dp, so the shadow
                    // outline is a full pill.
                    Box(Modifier.weight(1f).height(searchHeight.dp).shadow(4.dp, RoundedCornerShape((searchHeight / 2f).dp), 
                        ambientColor = IBestTheme.colors.shadow, spotColor = IBestTheme.colors.shadowColor), Alignment.TopStart) {
                        val value = searchQueryState.value
                        val height = searchHeight.dp
                        val fieldPadding = PaddingValues(0.dp)
                        SearchField(
                            modifier = Modifier.fillMaxSize(), 
                            query = value, 
                            onQueryChange = remember { { query: String -> searchQueryState.value = query } }, 
                            enabled = true, 
                            placeholder = "搜索帖子", 
                            containerColor = Color.Transparent, 
                            contentColor = IBestTheme.colors.textPrimary, 
                            height = height, 
                            content = null,
                            contentPadding = fieldPadding
                        )
                    }
                    AsyncImage(
                        model = "https://img.forum.example/static/uploads/images/logo.png", 
                        contentDescription = "Logo", 
                        modifier = Modifier.width(90.dp).height(30.dp), 
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // Reading uiState here subscribes this block, so the bar appears once categories
            // arrive and disappears if the list becomes empty.
            if (!uiState.value.categories.isEmpty()) {
                // The select handler is remembered keyed on viewModel, so a new one is built only
                // when a different view model is passed in.
                categoryNavBar(uiState.value.categories, selectedCategoryState.value, remember(viewModel) { CategorySelectHandler(0, viewModel) })
            }
        }
    }
}
