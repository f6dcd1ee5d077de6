package app.core

/**
 * Result of a WeChat auth request, as WXEntryActivity hands it on: SuccessResult2 (with the code),
 * DefaultInstance (the user cancelled) or CodeErrorResult.
 */
abstract class ResultBase
