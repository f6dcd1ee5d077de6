/*
 * Finds the nearest OnBackPressedDispatcherOwner for the current composition. It checks a value
 * supplied through LocalActivityResultOwner first. When nothing is provided there, the default
 * factory makes that local read as null.
 */
package activityresult

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object ActivityLocals {
    @Suppress("UNCHECKED_CAST")
    val LocalActivityResultOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = compositionLocalOf(
        defaultFactory = DefaultProvider.NULL_PROVIDER_TWO as () -> OnBackPressedDispatcherOwner?)

    @Composable
    fun currentActivity(): OnBackPressedDispatcherOwner? {
        // Provided owner first, then the view tree, then the context chain
        val owner = LocalActivityResultOwner.current
            ?: generateSequence(LocalView.current) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner }
                .firstOrNull()
        if (owner != null) return owner
        var context: Context? = LocalContext.current
        // Unwraps ContextWrapper layers one at a time. The first context that is not a
        // ContextWrapper ends the search, and the method then returns null.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) return context
            context = context.baseContext
        }
        return null
    }
}
