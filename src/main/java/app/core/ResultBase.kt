package app.core

/**
 * The outcome of a WeChat request that WeChatManager hands back on its response flow: success with
 * the returned code (SuccessResult2), an error code (CodeErrorResult) or cancelled (DefaultInstance).
 */
abstract class ResultBase
