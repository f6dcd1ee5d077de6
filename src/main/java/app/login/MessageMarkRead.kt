package app.login

import app.user.repository.readMessage
import com.bribelix.android.user.viewmodel.MessageListViewModel

/** Tells the back-end that message [messageId] was read (POST api/message/read); the list already shows it read. */
suspend fun markMessageRead(viewModel: MessageListViewModel, messageId: Long) {
    readMessage(viewModel.repository, messageId)
}
