package app.login

/**
 * Message list state: LoadedState before the first page, MessagesSuccess with the page and total, ErrorResponse with the reason.
 */
abstract class LoadState
