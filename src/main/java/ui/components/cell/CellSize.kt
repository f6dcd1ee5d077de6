package ui.components.cell

/** Height and text sizes of a cell. */
enum class CellSize {
    NORMAL,
    LARGE,
}

/** Way the arrow at the end of a cell points. */
enum class ArrowDirection {
    RIGHT,
    DOWN,
    UP,
    LEFT,
}
