/*
 * Holds one selectable server line: a stable id, a display name and a base URL.
 */
package app.baseurl

data class BaseUrlOption(
    val id: String,
    val name: String,
    val baseUrl: String,
)
