package app.login

data class MessagesSuccess(val messages: List<*>, val total: Int): LoadState() {   // 代表成功
    /**
     * Labelled Success; total is stored apart from messages, not derived from its size.
     */
    override fun toString(): String = "Success(messages=$messages, total=$total)"
}
