package app.refresh

/** Where a pull-to-refresh stands: idle, pulled, pulled far enough to load on release, loading, done. */
enum class LoadState {
    NORMAL,
    PULLING,
    LOOSING,
    LOADING,
    SUCCESS,
}

/** How the refresh indicator moves with the pull: pulled down with the content, or sliding up. */
enum class IndicatorMode {
    PULL,
    SLIDE_UP,
}

/** How far the content has been pulled, handed to custom pull and push indicator content. */
data class PullDistance(val distance: Float)
