/*
 * Builds a message list screen. MessageListScreen collects the view model's message flow into
 * Compose state and passes that state, the controller and the view model to MessageListContent
 * inside ScreenLayout. MessageItem shows one message in a full-width card with 16 dp padding.
 */
package app.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bribelix.android.user.data.model.Message
import com.bribelix.android.user.viewmodel.MessageListViewModel
import app.ui.card.AppCard as ContentCard
import layouts.ScreenLayout
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The whole card is the click target, and onClick does nothing unless a handler is passed.
 */
@Composable fun MessageItem(message: Message, onClick: () -> Unit = {}) { ContentCard(modifier = Modifier.fillMaxWidth().clickable { onClick() }, contentPadding = PaddingValues(16.dp)) { MessageItemContent(message) } }
/**
 * hiltViewModel() returns the same instance for this owner across recompositions, so state survives
 * them.
 */
@Composable fun MessageListScreen(navController: NavController, viewModel: MessageListViewModel = hiltViewModel()) { val state = viewModel.messageStateFlow.collectAsState(); ScreenLayout { MessageListContent(navController = navController, viewModel = viewModel, state = state) } }
