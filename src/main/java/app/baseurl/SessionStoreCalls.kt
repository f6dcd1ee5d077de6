package app.baseurl

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * SessionStore is written in Java: its setters take their continuation as the last parameter. These
 * give Kotlin callers the suspend form of the same setters.
 */

suspend fun SessionStore.setAuthenticated(value: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setAuthenticated(value, it) }
}

suspend fun SessionStore.setNavigateToLogin(value: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setNavigateToLogin(value, it) }
}
