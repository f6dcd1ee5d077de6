/*
 * Four cases: more pages remain, one is loading, none remain, or loading failed.
 */
package app.sell.state

/** 分页列表底部的加载更多状态。 */
enum class LoadMoreStatus {
    MORE,
    LOADING,
    NO_MORE,
    ERROR
}
