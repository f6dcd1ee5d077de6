package app.ui.compose

/** A callback taking one string (CustomerTransferActionHandler: a search query or a chosen id). */
abstract class ValueCallback2 : (String) -> Unit
