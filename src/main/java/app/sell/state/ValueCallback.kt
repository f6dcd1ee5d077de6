package app.sell.state

/** What the report exports hand their result to: the saved file's path, or the failure. */
typealias ValueCallback = (Result<String>) -> Unit
