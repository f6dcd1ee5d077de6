package app.ui.badge

/** Corner of the wrapped content that a badge sits on. */
enum class BadgeAnchor {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}
