/*
 * Declares a composition local for an ActivityResultRegistry; because its default factory is
 * NULL_PROVIDER_ONE, reading it without a provider gives null.
 */
package activityresult

import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ActivityResultLocals {
    @Suppress("UNCHECKED_CAST")
    val LocalActivityResultRegistry: ProvidableCompositionLocal<ActivityResultRegistry?> = compositionLocalOf(
        defaultFactory = DefaultProvider.NULL_PROVIDER_ONE as () -> ActivityResultRegistry?)
}
