/*
 * Data for one bottom-bar tab: its label, two icon drawables, and a route.
 */
package app.navigation

data class BottomNavItem(
    val label: String,
    val iconRes: Int,
    val activeIconRes: Int,
    val route: String,
)
