package com.bribelix.android

import androidx.compose.runtime.Composable
import app.ui3.appNavigation

/**
 * What every screen sits in: the navigation shell, fed with the activity's injected session, config and
 * user stores (the body MainContentLambda case 0 draws).
 */
@Composable
fun InitialRootGate(activity: MainActivity) {
    appNavigation(activity.authStateManager, activity.repository, activity.storage)
}
