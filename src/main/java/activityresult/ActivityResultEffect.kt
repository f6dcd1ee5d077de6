/*
 * Holds two callable objects. ActivityResultEffect registers an activity-result launcher for the
 * life of a DisposableEffect, stores it in a shared LauncherHolder, and unregisters it on dispose.
 * NavigateEntryHandler pushes a navigated entry onto the NavController's back stack. It shares a
 * "navigated" flag and a cursor index with its caller through Ref objects, so the cursor advances
 * across calls.
 */
package activityresult

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

class ActivityResultEffect(
    private val launcherHolder: LauncherHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<Any?, Any?>,
    private val currentOnResult: State<(Any?) -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // currentOnResult is read when a result arrives, so the result reaches the latest lambda
        // even if it changed after registration.
        val callback = ActivityResultCallback<Any?> { currentOnResult.value(it) }
        launcherHolder.launcher = registry.register(key, contract, callback)
        return scope.onDispose { launcherHolder.unregister() }
    }
}

// Adds a navigated entry to the back stack together with the entries restored since the last one
class NavigateEntryHandler(
    private val navigated: Ref.BooleanRef,
    private val entries: List<NavBackStackEntry>,
    private val lastNavigatedIndex: Ref.IntRef,
    private val navController: NavController,
    private val args: Bundle?
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        // The flag is set even when the entry is not found in entries.
        navigated.element = true
        val index = entries.indexOf(entry)
        // Example: with lastNavigatedIndex at 1 and the entry at index 3, restoredEntries holds
        // indices 1 to 3 and the cursor moves to 4. An entry not in the list yields no restored
        // entries and leaves the cursor unchanged.
        val restoredEntries = if (index != -1) {
            val end = index + 1
            val list = entries.subList(lastNavigatedIndex.element, end)
            lastNavigatedIndex.element = end
            list
        } else {
            emptyList()
        }
        navController.addEntryToBackStack(entry.destination, args, entry, restoredEntries)
    }
}
