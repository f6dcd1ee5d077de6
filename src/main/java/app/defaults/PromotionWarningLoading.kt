package app.defaults

/**
 * Shown until loadPromotionWarning settles into a success or an error.
 */
object PromotionWarningLoading : PromotionWarningResult()
