/*
 * Hosts the custom post screen. It collects the view model's state flow, keeps local holders for
 * the post being edited or deleted, and renders the content object inside the theme. Two effects
 * restart whenever the error or the save-success value changes and hand off to separate effect
 * functions. A card composable shows a single post and marks it as custom.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 自定义展位页面
 */
@Composable
fun CustomPostScreen(
    navController: NavController,
    model: CustomPostViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen on every new state emitted by the flow.
    val state = model.stateFlow.collectAsState()
    // remember keeps these selections across recompositions; null means no post is selected.
    val editingPost = remember { mutableStateOf<PostItem?>(null) }
    val deletingPost = remember { mutableStateOf<PostItem?>(null) }

    IBestTheme {
        // The call constructs the content object, and the trailing () invokes it as a composable.
        CustomPostContent(
            navigator = navController,
            pageState = state,
            editingPost = editingPost,
            deletingPost = deletingPost,
            viewModel = model
        )()
    }

    // 错误提示
    LaunchedEffect(state.value.error) {
        // Keyed on the error value, so this restarts on every change, including a change back to
        // null.
        CustomPostErrorEffect(state, model)
    }

    // 保存成功提示
    LaunchedEffect(state.value.saveSuccess) {
        CustomPostSaveEffect(state, model)
    }
}

/**
 * 展位卡片
 */
@Composable
fun PostItemCard(
    post: PostItem,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // A null or empty customPostName both count as not custom.
    val isCustom = !post.customPostName.isNullOrEmpty()

    SurfaceCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 8.dp
    ) {
        // invoke(this) passes the card's content scope to the content object.
        PostItemCardContent(
            isCustom = isCustom,
            post = post,
            onEditClick = onEdit,
            onRemoveClick = onDelete
        ).invoke(this)
    }
}
