/*
 * Holds one named team entry with its sales amount as a Double.
 */
package com.bribelix.android.sell.api

data class ReportTeamItem(val name: String, val sales: Double)
