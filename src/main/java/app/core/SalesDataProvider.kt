package app.core

import app.baseurl.AppConfigStore
import app.user.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the promotion system is on for the signed-in user: the start config's promotionSwitch is
 * "1" and the user's organisation is on its promotionWhitelistOrgId list.
 */
class SalesDataProvider(
    appConfigStore: AppConfigStore,
    userPreferences: UserPreferences
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val dataSource: Flow<Boolean> = combine(appConfigStore.configFlow, userPreferences.teamFlow) { config, user ->
        config != null && config.promotionSwitch == "1" && user.managerOrgId in config.promotionWhitelistOrgId
    }

    val promotionActive: StateFlow<Boolean> = dataSource.stateIn(scope, SharingStarted.Eagerly, false)
}
