package app.user

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Decodes a JSON array of strings, the form in which role_names is stored.
 */
fun String.fromJsonToList(): List<String> = Gson().fromJson(this, object : TypeToken<List<String>>() {}.type)
