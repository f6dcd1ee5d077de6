package com.bribelix.android.content

import com.google.gson.JsonObject
import stubs.backend.StubBackend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates now, in [field], the rows of the stub's [table] that [keep] picks: a screen's default range, counted
 * from today (this month, the last month, today), then holds the seed rows a test expects whatever day it runs.
 */
fun datedNow(baseUrl: String, table: String, field: String = "createdAt", keep: (JsonObject) -> Boolean = { true }) {
    val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    StubBackend.at(baseUrl).store.all(table).filter(keep).forEach { it.addProperty(field, now) }
}
