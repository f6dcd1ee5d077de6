/*
 * Supplies the composable body for the main activity, chosen by caseIndex: case 0 draws navigation
 * and then toasts, and any other value wraps MainScreenContent in the app theme. Each case
 * brackets its work with trace events only while tracing is running.
 */
package com.bribelix.android

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui3.appNavigation
import toast.AppContext
import ui.theme.AppTheme

class MainContentLambda(private val activity: MainActivity, private val caseIndex: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            // Skips the rest of this group so the earlier output stays as it is.
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1701453184, changed, -1,
                        "com.bribelix.android.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:38)")
                }
                // Navigation reads the activity's auth state manager, repository and storage.
                appNavigation(activity.authStateManager, activity.repository, activity.storage, composer, 0)
                AppContext.showToasts(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(991622443, changed, -1,
                        "com.bribelix.android.MainActivity.onCreate.<anonymous> (MainActivity.kt:33)")
                }
                // The theme receives a remembered lambda that builds MainScreenContent for this
                // same activity, so it is not rebuilt on each recomposition.
                AppTheme.AppThemeContent(false, false,
                    rememberComposableLambda(371135205, true, MainScreenContent(activity), composer, 54),
                    composer, 384, 3)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
