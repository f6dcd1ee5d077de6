/*
 * Hosts the Compose UI. Hilt injects the preferences, session store and config repository, and
 * onCreate sets content to AppTheme wrapping MainScreenContent, passing this activity down into
 * the composable tree.
 */
package com.bribelix.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.baseurl.SessionStore
import app.repository.ConfigRepository
import app.user.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.theme.AppTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var storage: UserPreferences

    @Inject
    lateinit var authStateManager: SessionStore

    @Inject
    lateinit var repository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme.AppThemeContent(false, false) { MainScreenContent(this@MainActivity) }
        }
    }
}
