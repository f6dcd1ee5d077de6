package com.bribelix.android.core.config

import android.content.Context
import com.bribelix.android.R

/**
 * The back-end's root URL, ending in '/': the system property "bribelix.server" when set (tests
 * point it at the stub back-end), else the string resource server_url (this machine).
 */
fun serverUrl(context: Context): String =
    (System.getProperty("bribelix.server") ?: context.getString(R.string.server_url)).trimEnd('/') + "/"
