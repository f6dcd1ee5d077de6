package app.user

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Decodes a JSON array string (as UserPreferences stores the role list) into a list. */
inline fun <reified T> String.fromJsonToList(): List<T> =
    Gson().fromJson(this, TypeToken.getParameterized(List::class.java, T::class.java).type)
