/*
 * LoadState result that holds a list of messages and a total count, printed as Success(…).
 */
package app.login

import com.bribelix.android.user.data.model.Message

data class MessagesSuccess(val messages: List<Message>, val total: Int): LoadState() {   // 代表成功
    override fun toString(): String = "Success(messages=$messages, total=$total)"
}
