package app.table

/** Side a table column is pinned to while the rest of the grid scrolls. */
enum class FixedSide {
    NONE,
    LEFT,
    RIGHT,
}
