/*
 * Fills the whole screen with a surface in the theme's background color and hands all content to
 * InitialRootGate, passing the hosting activity along.
 */
package com.bribelix.android

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MainScreenContent(activity: MainActivity) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        InitialRootGate(activity = activity)
    }
}
