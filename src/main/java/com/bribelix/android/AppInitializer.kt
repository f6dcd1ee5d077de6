/*
 * Prepares base settings at start-up: base URL selection, then stored token timing, both run on
 * the IO dispatcher.
 */
package com.bribelix.android

import app.baseurl.LoadTokenTimeLambda
import app.baseurl.SelectedOptionSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInitializer(private val application: BribelixApplication) {
    suspend fun initializeBaseConfig(): Result<Any?> {
        withContext(Dispatchers.IO) { SelectedOptionSync(application.baseUrlManager)() }
        withContext(Dispatchers.IO) { LoadTokenTimeLambda(application.tokenManager)() }
        // Only the config update's outcome reaches the caller.
        return application.configRepository.updateAppConfig()
    }
}
