/*
 * Provides callable objects used as DisposableEffect bodies, plus a coroutine callback.
 * DisposeAction registers an OnBackPressedCallback with the dispatcher, bound to a lifecycle
 * owner, and removes it when the effect leaves the composition. BackStackEntryEffect appends its
 * entry to a snapshot list before producing the effect's dispose result.
 */
package activityresult

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

class DisposeAction(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Binding the callback to lifecycleOwner lets the dispatcher follow that owner's
        // lifecycle, while remove() on dispose detaches it even if the lifecycle is still active.
        dispatcher.addCallback(lifecycleOwner, callback)
        return scope.onDispose { callback.remove() }
    }
}

// Hands an undelivered element to its handler and reports what the handler throws
class UndeliveredElementHandler(
    private val onUndeliveredElement: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext
) : (Throwable) -> Unit {
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(cause: Throwable) {
        val exception = k3.a_2.a(onUndeliveredElement, element, null)
        // Only a non-null result is passed to the context's exception handling; the incoming cause
        // is not forwarded.
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}

class BackStackEntryEffect(
    private val entries: SnapshotStateList<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    private val navigator: t0.r_2
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The entry joins the SnapshotStateList when the effect runs, so readers of the list see
        // it from then on.
        entries.add(entry)
        return t0.j_2(navigator, entry, entries)
    }
}
