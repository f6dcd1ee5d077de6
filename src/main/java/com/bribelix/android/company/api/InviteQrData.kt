/*
 * Carries the URL returned for an invite QR code.
 */
package com.bribelix.android.company.api

data class InviteQrData(val url: String)
