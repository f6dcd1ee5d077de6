package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Detail values are typed Any, so callers must check each type before casting.
 */
data class AppletConfigData(
    @b_2("detail") val detail: Map<String, Any>
)
