package com.bribelix.android

import androidx.compose.runtime.Composable
import app.ui3.appNavigation
import toast.AppContext
import toast.showToasts

/**
 * What every screen sits in: the navigation shell, fed with the activity's injected session, config and
 * user stores, with the toast host over it (the body MainContentLambda case 0 draws).
 */
@Composable
fun InitialRootGate(activity: MainActivity) {
    appNavigation(activity.authStateManager, activity.repository, activity.storage)
    AppContext.showToasts()
}
