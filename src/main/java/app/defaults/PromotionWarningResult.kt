package app.defaults

/**
 * State of the promotion warning list: PromotionWarningLoading, PromotionWarningSuccess or
 * PromotionWarningError.
 */
sealed class PromotionWarningResult
