/*
 * Provides the pieces the post detail screen is built from. Two mappers turn the view model's
 * detail state and its like/favorite state into the screen's single UiState type. There are also
 * generic loading and error boxes, a helper that saves a picture off the main thread, and the
 * full-screen picture view. Save results come back as a plain Boolean, and the caller reacts to
 * it.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.content.state.ContentDetailState
import app.content.state.UserStatusState
import app.sell.state.SaveImageToGalleryJob
import app.ui.text.navBar
import coil.compose.AsyncImage
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What PostDetailScreen shows for a load: loading, a server or network error, nothing, or the item. */
sealed class UiState<out T> {
    /**
     * The cases without data are typed UiState<Nothing>. Because T is declared out, each of them
     * fits any UiState<T>, such as UiState<ContentItem>.
     */
    data object Loading : UiState<Nothing>()
    data object Empty : UiState<Nothing>()
    data object NetworkError : UiState<Nothing>()
    data class ServerError(val message: String) : UiState<Nothing>()
    /**
     * Success is the only case that carries a value.
     */
    data class Success<T>(val item: T) : UiState<T>()
}

/** The detail flow of ContentDetailViewModel as the screen's UiState. */
fun ContentDetailState.toUiState(): UiState<ContentItem> = when {
    // Loading is checked first, so a reload shows Loading even when an older contentItem is still
    // set. An item is checked before the error, so an item together with an error gives Success.
    isLoading -> UiState.Loading
    contentItem != null -> UiState.Success(contentItem)
    error != null -> UiState.ServerError(error)
    else -> UiState.Empty
}

/** The like/favorite status flow of ContentDetailViewModel as the screen's UiState. */
fun UserStatusState.toUiState(): UiState<UserContentStatusData> = when {
    // Here the status comes first: userStatus set while isLoading is true still gives Success, so
    // a known status stays on screen during a reload.
    userStatus != null -> UiState.Success(userStatus)
    isLoading -> UiState.Loading
    error != null -> UiState.ServerError(error)
    else -> UiState.Empty
}

enum class NetworkErrorState { DISCONNECTED }

@Composable
fun BackTopBar(title: String, onBackClick: () -> Unit) {
    navBar(title = title, onStartClick = onBackClick)
}

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // The box fills only the width; any height comes from the caller's modifier.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = IBestTheme.colors.textSecondary)
        TextButton(onClick = onRetry) { Text("重试") }
    }
}

@Composable
fun NetworkErrorScreen(state: NetworkErrorState, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Shows ErrorScreen with a fixed network-failure message and the given retry.
    ErrorScreen(message = "网络连接失败", onRetry = onRetry, modifier = modifier)
}

/** Saves a picture of a post to the gallery through the shared SaveImageToGalleryJob. */
object ImageSaveHelper {
    /**
     * withContext(Dispatchers.IO) runs the blocking job off the main thread. runCatching turns any
     * exception into false, so the result is true only when execute() returns without throwing.
     */
    suspend fun saveImageToGallery(context: Context, imageUrl: String): Boolean = withContext(Dispatchers.IO) {
        runCatching { SaveImageToGalleryJob(imageUrl, "图片", context).execute() }.isSuccess
    }
}

/** The full-screen picture: a tap outside the button closes it, 保存图片 saves it. */
@Composable
fun FullScreenImageDialogContent(imageUrl: String, onDismiss: () -> Unit, onSave: () -> Unit) {
    // The clickable covers the whole screen, image included, so any tap dismisses. The button
    // handles its own click, so saving does not also close the view.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black).clickable { onDismiss() }) {
        // Fit scales the picture to show all of it, leaving black bars on the sides that don't
        // fill.
        AsyncImage(model = imageUrl, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
        TextButton(onClick = onSave, modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp)) {
            Text("保存图片", color = Color.White)
        }
    }
}
